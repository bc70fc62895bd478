/*
 * Holds a row under a ConstraintLayout root, made of a FrameLayout container, a CheckBox and a
 * TextView label. The constructor stores each view once in a final field, and getRoot returns that
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class CheckRowBinding implements RootBinding {
  public final ConstraintLayout root;

  public final FrameLayout frameContainer;

  public final CheckBox checkBox;

  public final TextView textLabel;

  public CheckRowBinding(ConstraintLayout root,
      FrameLayout frameContainer, CheckBox checkBox, TextView textLabel) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.checkBox = checkBox;
    this.textLabel = textLabel;
  }

  @Override
  public final View getRoot() {
    // Returns root exactly as passed in.
    return root;
  }
}
