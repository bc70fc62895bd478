// stands in for a library internal the app's merged TaggedHandler references; does nothing
package function

interface ValueFunction {
    fun apply(input: Any?): Any?
}
