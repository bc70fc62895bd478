/*
 * Keeps the views of a camera screen: a ConstraintLayout root, a PreviewView for the camera feed,
 * four FrameLayout containers, three ImageViews, a top bar, an overlay and a status TextView. The
 * constructor fills every final field from its arguments and getRoot serves RootViewProvider. Two
 * extra getters give callers the end icon and the end panel under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewProvider;

public final class CameraPreviewBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final FrameLayout cameraContainer;
    public final FrameLayout overlayContainer;
    public final FrameLayout startPanel;
    public final FrameLayout endPanel;
    public final ImageView topImage;
    public final ImageView middleIcon;
    public final ImageView endIcon;
    public final ConstraintLayout topBar;
    public final ConstraintLayout overlayView;
    public final TextView statusText;
    public final PreviewView previewView;

    /**
     * Arguments are assigned strictly by position, so swapping two of the same type, such as two
     * of the four FrameLayouts, still compiles but binds the wrong view to the field.
     */
    public CameraPreviewBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, PreviewView previewView) {
        this.root = constraintLayout;
        this.cameraContainer = frameLayout;
        this.overlayContainer = frameLayout2;
        this.startPanel = frameLayout3;
        this.endPanel = frameLayout4;
        this.topImage = imageView;
        this.middleIcon = imageView2;
        this.endIcon = imageView3;
        this.topBar = constraintLayout2;
        this.overlayView = constraintLayout3;
        this.statusText = textView;
        this.previewView = previewView;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }

    // The names the Kotlin callers read these views under.

    public final ImageView getRetryButton() {
        return endIcon;
    }

    public final FrameLayout getFaceGuideView() {
        return endPanel;
    }
}
