// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

class StreamStateObserver {
    var flowStarted = false
    var cameraInfo: Any? = null
    var streamStateData: Any? = null
    var implementation: Any? = null
    var streamState: StreamState? = null
}
