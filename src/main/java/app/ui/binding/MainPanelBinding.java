package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Holds the main panel views, all final and assigned only in the constructor.
 */
public final class MainPanelBinding implements RootBinding {
  public final ConstraintLayout rootView0;

  public final ConstraintLayout panel0;

  public final ConstraintLayout panel1;

  public final ConstraintLayout panel2;

  public final FrameLayout frame0;

  public final ImageView image0;

  public final FrameLayout frame1;

  public final ImageView image1;

  public final ImageView image2;

  public final ConstraintLayout panel3;

  public final ConstraintLayout panel4;

  public final TextView titleText;

  /**
   * Six ConstraintLayout and three ImageView parameters sit side by side, so position alone
   * decides which field gets which view, and a swap still compiles.
   */
  public MainPanelBinding(ConstraintLayout rootView0,
      ConstraintLayout panel0, ConstraintLayout panel1,
      ConstraintLayout panel2, FrameLayout frame0, ImageView image0,
      FrameLayout frame1, ImageView image1, ImageView image2,
      ConstraintLayout panel3, ConstraintLayout panel4,
      TextView titleText) {
    this.rootView0 = rootView0;
    this.panel0 = panel0;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.frame0 = frame0;
    this.image0 = image0;
    this.frame1 = frame1;
    this.image1 = image1;
    this.image2 = image2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    // Returns rootView0, not any of the panel fields.
    return rootView0;
  }
}
