// stands in for a library internal the app's merged TaggedHandler references; does nothing
package camerainternal

open class StateObservable {
    @JvmField val c: Any = HashMap<Any?, Any?>()
}
