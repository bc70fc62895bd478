package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Camera preview screen with a capture button, a PreviewView finder, a panel and a label.
 */
public final class CameraPreviewBinding2 implements RootBinding {
  public final ConstraintLayout rootView0;

  public final AppCompatImageButton captureButton;

  public final PreviewView viewFinder;

  public final ConstraintLayout panel0;

  public final TextView textLabel;

  /**
   * rootView0 and panel0 are both ConstraintLayout, so their argument order must match this
   * signature.
   */
  public CameraPreviewBinding2(ConstraintLayout rootView0,
      AppCompatImageButton captureButton, PreviewView viewFinder,
      ConstraintLayout panel0, TextView textLabel) {
    this.rootView0 = rootView0;
    this.captureButton = captureButton;
    this.viewFinder = viewFinder;
    this.panel0 = panel0;
    this.textLabel = textLabel;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
