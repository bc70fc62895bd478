// stands in for a library internal the app's merged TaggedHandler references; does nothing
package observable

class ObserverWrapper(val executor: java.util.concurrent.Executor, val observer: Any?) {
    val active = java.util.concurrent.atomic.AtomicBoolean(true)
}
