// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

open class PreviewHost(context: android.content.Context) : android.widget.FrameLayout(context) {
    @JvmField var a0: Any? = null
    @JvmField var a: PreviewMode = PreviewMode.PERFORMANCE
    @JvmField var b: PreviewImplementation = PreviewImplementation()
    @JvmField var c: Any? = null
    @JvmField val U = StreamStateData()
    @JvmField val V = java.util.concurrent.atomic.AtomicReference<Any?>()
    @JvmField val d0 = SurfaceRelay()

    class SurfaceRelay {
        fun j(request: surface.SurfaceRequestInfo?) {}
    }
}
