/*
 * Bundles the views of a camera layout under the ConstraintLayout rootView0: four FrameLayouts,
 * two ImageViews, two inner ConstraintLayout panels and a PreviewView. The constructor fills each
 * final field from the matching argument, and getRoot returns rootView0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class CameraFramesBinding implements RootBinding {
  public final ConstraintLayout rootView0;

  public final FrameLayout frame0;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final ImageView image0;

  public final ImageView image1;

  public final ConstraintLayout panel0;

  public final ConstraintLayout panel1;

  public final PreviewView previewView;

  /**
   * Several parameters share a type, so only their position decides which frame, image or panel
   * lands in which field. Passing frame1 where frame0 is expected compiles without complaint.
   */
  public CameraFramesBinding(ConstraintLayout rootView0,
      FrameLayout frame0, FrameLayout frame1, FrameLayout frame2,
      FrameLayout frame3, ImageView image0, ImageView image1,
      ConstraintLayout panel0, ConstraintLayout panel1,
      PreviewView previewView) {
    this.rootView0 = rootView0;
    this.frame0 = frame0;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.image0 = image0;
    this.image1 = image1;
    this.panel0 = panel0;
    this.panel1 = panel1;
    this.previewView = previewView;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
