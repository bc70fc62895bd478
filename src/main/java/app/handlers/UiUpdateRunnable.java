/*
 * Runnable that performs one of two UI updates on a MainActivity, with the constructor's argument
 * order setting the mode. (activity, value) shows a short toast whose text is the string resource
 * with id value. (value, activity) toggles the image2 view of the activity's binding.
 */
package app.handlers;

import android.widget.Toast;

import app.lang.Intrinsics;

import net.sylelin.whoru.MainActivity;

public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final int value;
    public final MainActivity activity;

    public UiUpdateRunnable(MainActivity mainActivity, int value) {
        this.mode = 0;
        this.activity = mainActivity;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity activity = this.activity;
        int value = this.value;
        switch (this.mode) {
            case 0:
                int initialTab = MainActivity.INITIAL_TAB;
                Intrinsics.f(activity, "this$0");
                Toast.makeText(activity, value, 0).show();
                return;
            default:
                // Any positive value makes image2 VISIBLE. Zero or a negative value sets INVISIBLE
                // (4), which hides the view but keeps its layout space.
                if (value > 0) {
                    activity.getBinding().image2.setVisibility(0);
                    return;
                } else {
                    activity.getBinding().image2.setVisibility(4);
                    return;
                }
        }
    }

    public UiUpdateRunnable(int value, MainActivity mainActivity) {
        this.mode = 1;
        this.value = value;
        this.activity = mainActivity;
    }
}
