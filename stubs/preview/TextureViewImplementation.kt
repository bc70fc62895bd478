// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

class TextureViewImplementation(val previewView: Any?, val transform: Any?) : PreviewImplementation() {
    var surfaceDetached = false
    var nextFrameCompleter: java.util.concurrent.atomic.AtomicReference<Any?> = java.util.concurrent.atomic.AtomicReference()
}
