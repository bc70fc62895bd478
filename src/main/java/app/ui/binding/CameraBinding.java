package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Holds the camera screen's views; each field is set once here and never reassigned.
 */
public final class CameraBinding implements RootBinding {

    public final ImageView bottomImage;

    public final ConstraintLayout contentLayout;

    public final FrameLayout footerFrame;

    public final FrameLayout headerFrame;

    public final FrameLayout leftFrame;

    public final ImageView middleImage;

    public final ConstraintLayout overlayLayout;

    public final PreviewView previewView;

    public final FrameLayout rightFrame;

    public final ConstraintLayout rootLayout;

    public final ImageView topImage;

    /**
     * Argument order differs from field order, and same-typed parameters like the four frames can
     * be swapped without a compile error.
     */
    public CameraBinding(
        ConstraintLayout rootLayout,
        FrameLayout headerFrame,
        FrameLayout footerFrame,
        FrameLayout leftFrame,
        FrameLayout rightFrame,
        ImageView topImage,
        ImageView middleImage,
        ImageView bottomImage,
        ConstraintLayout contentLayout,
        ConstraintLayout overlayLayout,
        PreviewView previewView
    ) {
        this.rootLayout = rootLayout;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.bottomImage = bottomImage;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.previewView = previewView;
    }

    /**
     * Returns the rootLayout passed in, the same instance rather than a copy.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
