// stands in for a library internal the app's merged TaggedHandler references; does nothing
package listenable

open class ListenableFuture(val value: Any? = null)
