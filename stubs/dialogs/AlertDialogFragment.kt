// stands in for a library internal the app's merged TaggedHandler references; does nothing
package dialogs

open class AlertDialogFragment(val dialogTag: String) {
    var positiveAction: Any? = null
    var dismissAction: Any? = null
    fun U(manager: Any?, tag: String) {}
}
