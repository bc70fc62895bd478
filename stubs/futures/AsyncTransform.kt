// stands in for a library internal the app's merged TaggedHandler references; does nothing
package futures

interface AsyncTransform {
    fun apply(input: Any?): listenable.ListenableFuture
}
