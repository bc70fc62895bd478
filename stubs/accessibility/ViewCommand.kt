// stands in for a library internal the app's merged TaggedHandler references; does nothing
package accessibility

interface ViewCommand {
    fun perform(view: android.view.View): Boolean
}
