// stands in for a library internal the app's merged TaggedHandler references; does nothing
package tasks

class ObservableTask(val observable: Any?, val previous: Any?, val next: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
