// Stands in for the view-compat animation helper that ViewUpdateCallback's library case calls: posts on the next frame.
package viewcompat;

import android.view.View;

public final class ViewAnimation {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
