/*
 * Extends the pattern lock layout with a TextView, holding the PatternLockView, that text and the
 * FrameLayout root, all fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.itsxtt.patternlock.PatternLockView;

import viewbinding.RootBinding;

public final class PatternLockPanelBinding implements RootBinding {
    public final PatternLockView patternView;
    public final TextView textAddPinNumber;
    public final FrameLayout rootFrame;

    /**
     * The root field here is named rootFrame but holds a FrameLayout; getRoot returns it
     * unchanged.
     */
    public PatternLockPanelBinding(FrameLayout rootFrame, PatternLockView patternView, TextView textAddPinNumber) {
        this.rootFrame = rootFrame;
        this.patternView = patternView;
        // textAddPinNumber has the same name that ButtonGridBinding uses for its
        // getTextAddPinNumber accessor, but here it is read as a plain public field.
        this.textAddPinNumber = textAddPinNumber;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
