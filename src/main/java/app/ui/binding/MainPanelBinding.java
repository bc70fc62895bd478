/*
 * Holds views under rootView0: three ConstraintLayout areas, two FrameLayouts, three ImageViews
 * including btnPlay, two ConstraintLayout panels and a title TextView. Each field is set once by
 * the constructor, and getRoot returns rootView0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class MainPanelBinding implements RootBinding {
  public final ConstraintLayout rootView0;

  public final ConstraintLayout AreaBtnDel;

  public final ConstraintLayout AreaBtnMove;

  public final ConstraintLayout AreaBtnUnlock;

  public final FrameLayout frame0;

  public final ImageView btnPlay;

  public final FrameLayout frame1;

  public final ImageView image1;

  public final ImageView imageDetailView;

  public final ConstraintLayout panel3;

  public final ConstraintLayout panel4;

  public final TextView titleText;

  /**
   * Six parameters are ConstraintLayout, including rootView0. Passing AreaBtnDel and AreaBtnMove
   * the other way round still compiles and silently swaps the two areas.
   */
  public MainPanelBinding(ConstraintLayout rootView0,
      ConstraintLayout AreaBtnDel, ConstraintLayout AreaBtnMove,
      ConstraintLayout AreaBtnUnlock, FrameLayout frame0, ImageView btnPlay,
      FrameLayout frame1, ImageView image1, ImageView imageDetailView,
      ConstraintLayout panel3, ConstraintLayout panel4,
      TextView titleText) {
    this.rootView0 = rootView0;
    this.AreaBtnDel = AreaBtnDel;
    this.AreaBtnMove = AreaBtnMove;
    this.AreaBtnUnlock = AreaBtnUnlock;
    this.frame0 = frame0;
    this.btnPlay = btnPlay;
    this.frame1 = frame1;
    this.image1 = image1;
    this.imageDetailView = imageDetailView;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
