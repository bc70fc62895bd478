// stands in for a library internal the app's merged TaggedHandler references; does nothing
package previewquirks

class Quirks {
    fun get(type: Class<*>): Any? = null
}
