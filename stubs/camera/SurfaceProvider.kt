// stands in for a library internal the app's merged TaggedHandler references; does nothing
package camera

interface SurfaceProvider {
    fun onSurfaceRequested(request: surface.SurfaceRequest)
}
