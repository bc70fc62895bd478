/*
 * Keeps the views of a layout whose ConstraintLayout root holds a text label, an action Button and
 * an ImageView icon. The constructor stores them in argument order, and getRoot returns the root
 * for RootViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewProvider;

public final class ButtonTextImageBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final TextView label;
    public final Button actionButton;
    public final ImageView icon;

    public ButtonTextImageBinding(ConstraintLayout constraintLayout, TextView textView, Button button, ImageView imageView) {
        this.root = constraintLayout;
        this.label = textView;
        this.actionButton = button;
        this.icon = imageView;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
