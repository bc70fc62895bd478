/*
 * Keeps a layout's FrameLayout root together with one Button and two TextViews, all assigned once
 * in the constructor and exposed as public final fields; getRoot returns the root frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.RootBinding;

public final class ButtonTextBinding implements RootBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout rootFrame;

    public ButtonTextBinding(FrameLayout rootFrame, Button actionButton, TextView titleText, TextView subtitleText) {
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
