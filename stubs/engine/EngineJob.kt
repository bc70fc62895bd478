// stands in for a library internal the app's merged TaggedHandler references; does nothing
package engine

class EngineJob(
    val diskCacheExecutor: Any?,
    val sourceExecutor: Any?,
    val sourceUnlimitedExecutor: Any?,
    val animationExecutor: Any?,
    val jobListener: Any?,
    val resourceListener: Any?,
    val pool: Any?
)
