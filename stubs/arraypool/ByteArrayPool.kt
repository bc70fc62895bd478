// stands in for a library internal the app's merged TaggedHandler references; does nothing
package arraypool

open class ByteArrayPool {
    open fun get(size: Int, type: Class<*>): Any = ByteArray(size)
    open fun put(array: Any) {}
}
