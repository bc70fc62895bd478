// stands in for a library internal the app's merged TaggedHandler references; does nothing
package encoding

interface DataEncoder {
    fun encode(data: Any, file: java.io.File, options: EncodeOptions): Boolean
}
