/*
 * Runnable whose type picks one of two actions on a TextInputLayout. Type 0 clicks the view
 * reached through c.W, and any other type asks inputLayout.T to lay out again.
 */
package app.textfield;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

// Classes:
//      class ViewRunnable implements Runnable

public final class ViewRunnable implements Runnable {
    public final int type;
    public final TextInputLayout layout;

    public ViewRunnable(TextInputLayout textInputLayout, int i) {
        this.type = i;
        this.layout = textInputLayout;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TextInputLayout textInputLayout = this.layout;
                View view = textInputLayout.c.W;
                view.performClick();
                // Jumping drawables straight to their current state skips the state-change
                // animations that the click would otherwise trigger.
                view.jumpDrawablesToCurrentState();
                return;
            default:
                this.layout.T.requestLayout();
                return;
        }
    }
}
