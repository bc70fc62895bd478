/*
 * Holds two ImageViews, left and right, and their FrameLayout root, stored in that order; getRoot
 * returns the frame, and callers read the images through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import viewbinding.RootBinding;

public final class TwoImageBinding implements RootBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final FrameLayout rootFrame;

    public TwoImageBinding(FrameLayout rootFrame, ImageView imageLeft, ImageView imageRight) {
        this.rootFrame = rootFrame;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
