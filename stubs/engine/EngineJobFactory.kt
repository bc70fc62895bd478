// stands in for a library internal the app's merged TaggedHandler references; does nothing
package engine

open class EngineJobFactory {
    var diskCacheExecutor: Any? = null
    var jobListener: Any? = null
    var resourceListener: Any? = null
    var sourceExecutor: Any? = null
    var sourceUnlimitedExecutor: Any? = null
    var animationExecutor: Any? = null
    var pool: Any? = null
}
