/*
 * Holds a FrameLayout container, a CheckBox and a TextView label whose root is a CoordinatorLayout
 * rather than a ConstraintLayout. The fields are set once in the constructor, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.RootBinding;

public final class CoordinatorCheckBinding implements RootBinding {
  public final CoordinatorLayout root;

  public final FrameLayout frameContainer;

  public final CheckBox checkBox;

  public final TextView textLabel;

  public CoordinatorCheckBinding(CoordinatorLayout root,
      FrameLayout frameContainer,
      CheckBox checkBox, TextView textLabel) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.checkBox = checkBox;
    this.textLabel = textLabel;
  }

  @Override
  public final View getRoot() {
    return root;
  }

    // The names the Kotlin callers read these views under.

    public final CheckBox getChkBoxTitleAll() {
        // Returns the same checkBox object as the field, so both names reach one view.
        return checkBox;
    }
}
