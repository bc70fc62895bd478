package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import net.sylelin.whoru.vault.ActivityMediaDetailView

/** Forwards the preview panel's touches to the detail screen's swipe detector. */
class TouchHandler(private val activity: ActivityMediaDetailView, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        activity.mDetector.onTouchEvent(event)
        // Consumed, so the panel keeps receiving the rest of the gesture (fling, tap).
        return true
    }
}
