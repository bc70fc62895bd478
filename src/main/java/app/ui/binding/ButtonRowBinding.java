/*
 * Holds a ConstraintLayout root and three Buttons passed in by its creator. The constructor stores
 * each one in a final field of the same name, and getRoot returns that root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

public final class ButtonRowBinding implements RootBinding {
  public final ConstraintLayout root;

  public final Button button0;

  public final Button button1;

  public final Button button2;

  public ButtonRowBinding(ConstraintLayout root,
      Button button0, Button button1, Button button2) {
    this.root = root;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
