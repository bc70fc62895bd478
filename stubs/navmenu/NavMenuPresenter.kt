// stands in for a library internal the app's merged TaggedHandler references; does nothing
package navmenu

open class NavMenuPresenter(context: android.content.Context) {
    var paddingTopDefault = 0
    var behindStatusBar = true
    val headerLayout = android.widget.LinearLayout(context)
    val menuView = android.widget.FrameLayout(context)
}
