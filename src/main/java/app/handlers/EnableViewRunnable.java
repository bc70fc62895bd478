/*
 * Runnable that sets a captured view enabled when it runs. Before touching the view, every branch
 * hands the MainActivity reference to Intrinsics.f.
 */
package app.handlers;

import android.view.View;

import app.lang.Intrinsics;

import net.sylelin.whoru.MainActivity;

public final class EnableViewRunnable implements Runnable {
    public final int mode;
    public final View view;
    public final MainActivity activity;

    /**
     * The argument order differs from the field order. mode is stored but has no effect on what
     * run does.
     */
    public EnableViewRunnable(View view, MainActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        MainActivity activity = this.activity;
        int initialTab = MainActivity.INITIAL_TAB;
        // Every mode value, including ones outside 0 to 2, ends in the same two steps, so mode
        // never changes the outcome.
        switch (this.mode) {
            case 0:
                Intrinsics.f(activity, "this$0");
                view.setEnabled(true);
                return;
            case 1:
                Intrinsics.f(activity, "this$0");
                view.setEnabled(true);
                return;
            case 2:
                Intrinsics.f(activity, "this$0");
                view.setEnabled(true);
                return;
            default:
                Intrinsics.f(activity, "this$0");
                view.setEnabled(true);
                return;
        }
    }
}
