// stands in for a library internal the app's merged TaggedHandler references; does nothing
package camera

class CameraTask(val callback: Any?, val info: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
