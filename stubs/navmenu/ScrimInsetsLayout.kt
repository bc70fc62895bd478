// stands in for a library internal the app's merged TaggedHandler references; does nothing
package navmenu

open class ScrimInsetsLayout(context: android.content.Context) : android.widget.FrameLayout(context) {
    var insets: android.graphics.Rect? = null
    var insetForeground: android.graphics.drawable.Drawable? = null
}
