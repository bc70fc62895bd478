package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * A check box row under a ConstraintLayout root. The fields are assigned once and never
 * reassigned.
 */
public final class CheckableItemBinding implements RootBinding {
  public final ConstraintLayout rootView0;

  public final FrameLayout frameContainer;

  public final CheckBox checkBox;

  public final TextView textLabel;

  public CheckableItemBinding(ConstraintLayout rootView0,
      FrameLayout frameContainer,
      CheckBox checkBox, TextView textLabel) {
    this.rootView0 = rootView0;
    this.frameContainer = frameContainer;
    this.checkBox = checkBox;
    this.textLabel = textLabel;
  }

  @Override
  public final View getRoot() {
    // Gives back the rootView0 passed in; this binding adds no view of its own.
    return rootView0;
  }
}
