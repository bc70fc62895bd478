/*
 * Keeps two LinearLayouts, leftLayout and rightLayout, beneath a FrameLayout root; they share a
 * type, so only their constructor positions, second and third, decide which is which.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import viewbinding.RootBinding;

public final class TwoRowBinding implements RootBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final FrameLayout rootFrame;

    public TwoRowBinding(FrameLayout rootFrame, LinearLayout leftLayout, LinearLayout rightLayout) {
        this.rootFrame = rootFrame;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
