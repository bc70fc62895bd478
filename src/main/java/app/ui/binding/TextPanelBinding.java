/*
 * Holds four TextViews and their FrameLayout root; field names such as termsandcondtions and
 * whorulink stand exactly as spelled, and callers must use that spelling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.RootBinding;

public final class TextPanelBinding implements RootBinding {
    public final FrameLayout rootFrame;
    public final TextView privacypolicy;
    public final TextView detailText;
    public final TextView whorulink;
    public final TextView termsandcondtions;

    /**
     * termsandcondtions is the third argument but the last field declared, so the parameter list,
     * not the field order, sets where each TextView goes.
     */
    public TextPanelBinding(FrameLayout rootFrame, TextView privacypolicy, TextView termsandcondtions, TextView detailText, TextView whorulink) {
        this.rootFrame = rootFrame;
        this.privacypolicy = privacypolicy;
        this.termsandcondtions = termsandcondtions;
        this.detailText = detailText;
        this.whorulink = whorulink;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
