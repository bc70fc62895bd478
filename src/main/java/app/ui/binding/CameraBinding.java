/*
 * Groups the views of a camera screen under a ConstraintLayout root: a CameraX PreviewView, four
 * FrameLayouts, three ImageViews and two inner ConstraintLayouts. The root here is a
 * ConstraintLayout rather than a FrameLayout, and getRoot returns it typed as a plain View. Every
 * field is final and is set once by the constructor, so a binding can never be pointed at other
 * views later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class CameraBinding implements RootBinding {

    public final ImageView bottomImage;

    public final ConstraintLayout topBar;

    public final FrameLayout footerFrame;

    public final FrameLayout headerFrame;

    public final FrameLayout leftFrame;

    public final ImageView middleImage;

    public final ConstraintLayout overlayView;

    public final PreviewView previewView;

    public final FrameLayout endPanel;

    public final ConstraintLayout root;

    public final ImageView topImage;

    /**
     * Three of these parameters are ConstraintLayouts: root, topBar and overlayView, in that
     * order. Because they share a type, only their positions decide which field receives which
     * view.
     */
    public CameraBinding(
        ConstraintLayout root,
        FrameLayout headerFrame,
        FrameLayout footerFrame,
        FrameLayout leftFrame,
        FrameLayout endPanel,
        ImageView topImage,
        ImageView middleImage,
        ImageView bottomImage,
        ConstraintLayout topBar,
        ConstraintLayout overlayView,
        PreviewView previewView
    ) {
        this.root = root;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.leftFrame = leftFrame;
        this.endPanel = endPanel;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.bottomImage = bottomImage;
        this.topBar = topBar;
        this.overlayView = overlayView;
        this.previewView = previewView;
    }

    /**
     * Returns the root passed in, the same instance rather than a copy.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
