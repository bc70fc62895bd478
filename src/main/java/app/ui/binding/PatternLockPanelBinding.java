package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.itsxtt.patternlock.PatternLockView;

import viewbinding.RootBinding;

public final class PatternLockPanelBinding implements RootBinding {
    public final PatternLockView patternView;
    public final TextView statusText;
    public final FrameLayout rootLayout;

    /**
     * The root field here is named rootLayout but holds a FrameLayout; getRoot returns it
     * unchanged.
     */
    public PatternLockPanelBinding(FrameLayout rootLayout, PatternLockView patternView, TextView statusText) {
        this.rootLayout = rootLayout;
        this.patternView = patternView;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
