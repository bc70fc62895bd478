// stands in for a library internal the app's merged TaggedHandler references; does nothing
package preview

open class StreamStateData {
    fun d(): Any? = null
}
