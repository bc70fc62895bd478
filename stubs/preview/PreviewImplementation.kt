// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

open class PreviewImplementation {
    open fun onSurfaceRequested(request: surface.SurfaceRequest, callback: PreviewCallback) {}
}
