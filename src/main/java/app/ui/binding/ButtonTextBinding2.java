/*
 * Keeps a ConstraintLayout root, one Button and one TextView label in final fields that the
 * constructor sets once. getRoot returns that same root, so RootBinding callers can reach the
 * layout's top view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class ButtonTextBinding2 implements RootBinding {
  public final ConstraintLayout root;

  public final Button button0;

  public final TextView textLabel;

  public ButtonTextBinding2(ConstraintLayout root,
      Button button0, TextView textLabel) {
    this.root = root;
    this.button0 = button0;
    this.textLabel = textLabel;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
