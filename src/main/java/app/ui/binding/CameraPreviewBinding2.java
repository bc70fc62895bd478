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
  public final ConstraintLayout root;

  public final AppCompatImageButton btnBack;

  public final PreviewView viewFinder;

  public final ConstraintLayout panel0;

  public final TextView textLabel;

  /** viewFinder and textLabel under the names the preview screen's callers use. */
  public final PreviewView previewView;

  public final PreviewView cameraPreview;

  public final TextView previewText;

  /**
   * root and panel0 are both ConstraintLayout, so their argument order must match this
   * signature.
   */
  public CameraPreviewBinding2(ConstraintLayout root,
      AppCompatImageButton btnBack, PreviewView viewFinder,
      ConstraintLayout panel0, TextView textLabel) {
    this.root = root;
    this.btnBack = btnBack;
    this.viewFinder = viewFinder;
    this.panel0 = panel0;
    this.textLabel = textLabel;
    this.previewView = viewFinder;
    this.cameraPreview = viewFinder;
    this.previewText = textLabel;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
