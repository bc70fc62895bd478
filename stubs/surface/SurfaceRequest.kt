// stands in for a library internal the app's merged TaggedHandler references; does nothing
package surface

open class SurfaceRequest {
    val camera: Any? = null
    val lock = Any()
    var transformationListener: Any? = null
    var transformationExecutor: java.util.concurrent.Executor? = null
    var transformationInfo: Any? = null
    val rgba8888Required = false
}
