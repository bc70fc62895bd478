/*
 * Wraps a PatternLockView from the com.itsxtt.patternlock library together with its FrameLayout
 * root; the constructor stores both and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.itsxtt.patternlock.PatternLockView;

import viewbinding.RootBinding;

public final class PatternLockBinding implements RootBinding {
    public final PatternLockView patternView;
    public final FrameLayout rootFrame;

    public PatternLockBinding(FrameLayout rootFrame, PatternLockView patternView) {
        this.rootFrame = rootFrame;
        this.patternView = patternView;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
