// stands in for a library internal the app's merged TaggedHandler references; does nothing
package navmenu

open class NavigationHost(context: android.content.Context) : ScrimInsetsLayout(context) {
    @JvmField var c0: Any? = null
    @JvmField val b0 = NavMenuPresenter(context)
}
