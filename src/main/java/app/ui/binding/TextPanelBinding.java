package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.RootBinding;

public final class TextPanelBinding implements RootBinding {
    public final FrameLayout rootFrame;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView subtitleText;

    /**
     * Four TextView parameters follow the root and are positional, so swapping two binds text to
     * the wrong view without any error.
     */
    public TextPanelBinding(FrameLayout rootFrame, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
