package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Same views as CameraFramesBinding plus a textLabel, with the preview named previewView.
 */
public final class CameraOverlayBinding implements RootBinding {
  public final ConstraintLayout root;

  public final FrameLayout frame0;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final ImageView image0;

  public final ImageView ivRetryButton;

  public final ConstraintLayout panel0;

  public final ConstraintLayout panel1;

  public final TextView textLabel;

  public final PreviewView previewView;

  /** textLabel under the name the face lock screen's coroutines use. */
  public final TextView txtFaceState;

  /**
   * Types repeat: four FrameLayout, two ImageView and three ConstraintLayout. Argument position
   * alone decides the field, and textLabel comes before previewView.
   */
  public CameraOverlayBinding(ConstraintLayout root,
      FrameLayout frame0, FrameLayout frame1, FrameLayout frame2,
      FrameLayout frame3, ImageView image0, ImageView ivRetryButton,
      ConstraintLayout panel0, ConstraintLayout panel1,
      TextView textLabel, PreviewView previewView) {
    this.root = root;
    this.frame0 = frame0;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.image0 = image0;
    this.ivRetryButton = ivRetryButton;
    this.panel0 = panel0;
    this.panel1 = panel1;
    this.textLabel = textLabel;
    this.previewView = previewView;
    this.txtFaceState = textLabel;
  }

  @Override
  public final View getRoot() {
    // Returns root, not panel0 or panel1.
    return root;
  }

    // The names the Kotlin callers read these views under.

    public final ImageView getRetryButton() {
        return ivRetryButton;
    }

    public final FrameLayout getFaceGuideView() {
        return frame3;
    }
}
