// stands in for a library internal the app's merged TaggedHandler references; does nothing
package futures

object FutureUtil {
    @JvmStatic
    fun immediate(value: Any?): listenable.ListenableFuture = listenable.ListenableFuture(value)
}
