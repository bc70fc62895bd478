// stands in for a library internal the app's merged TaggedHandler references; does nothing
package camerainternal

open class CharacteristicsCompat {
    fun get(key: Any?): Any? = null
}
