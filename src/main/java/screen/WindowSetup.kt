package screen

import android.app.Activity
import android.graphics.Color

/** The media viewer's window: black status and navigation bars around the picture. */
fun setupWindow(activity: Activity) {
    activity.window.statusBarColor = Color.BLACK
    activity.window.navigationBarColor = Color.BLACK
}
