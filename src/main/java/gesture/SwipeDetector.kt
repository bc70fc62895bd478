package gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture detection for the media detail screen, built like GestureDetectorCompat: the outer
 * detector's delegate is an inner one whose delegate is the platform GestureDetector.
 */
class SwipeDetector private constructor(@JvmField val delegate: Any) {

    constructor(context: Context, listener: GestureDetector.OnGestureListener, flags: Int) :
        this(SwipeDetector(GestureDetector(context, listener)))

    fun onTouchEvent(event: MotionEvent): Boolean =
        ((delegate as SwipeDetector).delegate as GestureDetector).onTouchEvent(event)
}
