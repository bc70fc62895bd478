/*
 * Pairs a ConstraintLayout root with one Button, the same shape as ButtonContainerBinding; getRoot
 * returns the root for RootViewProvider callers and the button is read from its public final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewProvider;

public final class ButtonFrameBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final Button button;

    public ButtonFrameBinding(ConstraintLayout constraintLayout, Button button) {
        this.root = constraintLayout;
        this.button = button;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
