// stands in for a library internal the app's merged TaggedHandler references; does nothing
package decode

open class DecodeJobFactory {
    var diskCacheProvider: Any? = null
    var pool: Any? = null
}
