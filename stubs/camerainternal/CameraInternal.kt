// stands in for a library internal the app's merged TaggedHandler references; does nothing
package camerainternal

open class CameraInternal {
    val cameraInfo = CameraInfoInternal()
    val stateObservable = StateObservable()
}
