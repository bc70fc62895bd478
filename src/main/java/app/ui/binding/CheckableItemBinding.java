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
  public final ConstraintLayout root;

  public final FrameLayout frameContainer;

  public final CheckBox checkBox;

  public final TextView textLabel;

  public CheckableItemBinding(ConstraintLayout root,
      FrameLayout frameContainer,
      CheckBox checkBox, TextView textLabel) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.checkBox = checkBox;
    this.textLabel = textLabel;
  }

  @Override
  public final View getRoot() {
    // Gives back the root passed in; this binding adds no view of its own.
    return root;
  }

    // The names the Kotlin callers read these views under.

    public final CheckBox getChkBoxTitleAll() {
        return checkBox;
    }

    public final CheckBox getCbSelectAll() {
        return checkBox;
    }

    public final TextView getTvTitle() {
        return textLabel;
    }
}
