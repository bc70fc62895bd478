package touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

/** A finger on the screen: touch events at window coordinates, delivered through the activity as the screen delivers them. */
public final class Finger {
    private Finger() {
    }

    /** A touch on the window of the activity or dialog. */
    public static void touch(Window.Callback window, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The view's whole area as the user sees it on the screen (not scrolled away, not clipped). */
    public static Rect shownWhole(View view) {
        Rect seen = new Rect();
        assertTrue(view.getGlobalVisibleRect(seen));
        assertEquals(view.getWidth(), seen.width());
        assertEquals(view.getHeight(), seen.height());
        return seen;
    }

    /** Taps the view at its centre, then runs what the tap posted. */
    public static void tap(Window.Callback window, View view) {
        Rect seen = shownWhole(view);
        touch(window, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY());
        touch(window, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
