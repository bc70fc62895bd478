// stands in for a library internal the app's merged TaggedHandler references; does nothing
package callables

class PurchasesCallable(val client: Any?, val adapter: Any?)
