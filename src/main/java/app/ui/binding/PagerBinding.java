/*
 * Holds a ConstraintLayout root with two Buttons, an ImageView and a ViewPager2. The constructor
 * copies each argument to the final field of the same name, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.RootBinding;

public final class PagerBinding implements RootBinding {
  public final ConstraintLayout root;

  public final Button button0;

  public final Button button1;

  public final ImageView imageView;

  public final ViewPager2 viewPager;

  /**
   * button0 and button1 share a type, so only their order tells them apart.
   */
  public PagerBinding(ConstraintLayout root,
      Button button0, Button button1, ImageView imageView,
      ViewPager2 viewPager) {
    this.root = root;
    this.button0 = button0;
    this.button1 = button1;
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
