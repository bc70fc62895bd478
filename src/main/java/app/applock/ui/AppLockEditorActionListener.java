/*
 * Handles the keyboard action of a text field in AppLockFragment. Every action is logged, and only
 * the search action is consumed, after it enables the fragment's refresh layout.
 */
package app.applock.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import jvm.Intrinsics;

public final class AppLockEditorActionListener implements TextView.OnEditorActionListener {

    public final AppLockFragment fragment;

    public AppLockEditorActionListener(AppLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        AppLockFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d(fragment.logTag, "[FragmentAppLock] setOnEditorActionListener:: event :" + event + "/ actionId :" + actionId);
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            Log.d(fragment.logTag, "[FragmentAppLock] IME_ACTION_SEARCH::");
            fragment.getBinding().refreshLayout.setEnabled(true);
            // Returning true consumes the search action. Every other action returns false, so the
            // view's default handling still runs.
            return true;
        }
        return false;
    }
}
