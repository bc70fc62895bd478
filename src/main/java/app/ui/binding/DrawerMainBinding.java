/*
 * Collects the views of a drawer-based screen: a content frame, five LinearLayouts, five
 * ImageViews, four TextViews, a NavigationView and a ConstraintLayout. The constructor assigns
 * each of its twenty arguments to the final field of the same name, and getRoot returns rootView0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import viewbinding.RootBinding;

public final class DrawerMainBinding implements RootBinding {
  /**
   * rootView0 and drawerLayout are both DrawerLayout fields filled from separate arguments.
   * getRoot returns rootView0 only, so code that needs drawerLayout must read that field directly.
   */
  public final DrawerLayout rootView0;

  public final FrameLayout contentFrame;

  public final LinearLayout layout0;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final LinearLayout layout4;

  public final FrameLayout frame0;

  public final ImageView image0;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ConstraintLayout container0;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final TextView text0;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  /**
   * The parameters include runs of five LinearLayout, five ImageView and four TextView, plus two
   * FrameLayouts (contentFrame and frame0). The compiler cannot catch swapped arguments among
   * them, so callers must keep exactly this order.
   */
  public DrawerMainBinding(DrawerLayout rootView0,
      FrameLayout contentFrame, LinearLayout layout0,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, FrameLayout frame0, ImageView image0,
      ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, ConstraintLayout container0,
      DrawerLayout drawerLayout, NavigationView navigationView,
      TextView text0, TextView text1, TextView text2,
      TextView text3) {
    this.rootView0 = rootView0;
    this.contentFrame = contentFrame;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.frame0 = frame0;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.container0 = container0;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public final View getRoot() {
    return rootView0;
  }
}
