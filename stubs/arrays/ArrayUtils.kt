// stands in for a library internal the app's merged TaggedHandler references; does nothing
package arrays

object ArrayUtils {
    @JvmStatic
    fun asList(array: Array<*>): List<Any?> = array.toList()
}
