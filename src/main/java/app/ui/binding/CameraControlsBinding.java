package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewbinding.RootBinding;

/**
 * Views of a camera control screen: twenty MaterialButtons, a title, two texts and a PreviewView.
 * All are final and set once.
 */
public final class CameraControlsBinding implements RootBinding {
  public final ConstraintLayout rootView0;

  public final MaterialButton button0;

  public final MaterialButton button1;

  public final MaterialButton button10;

  public final MaterialButton button11;

  public final MaterialButton button12;

  public final MaterialButton button13;

  public final MaterialButton button14;

  public final MaterialButton button15;

  public final MaterialButton button16;

  public final MaterialButton button17;

  public final MaterialButton button18;

  public final MaterialButton button19;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final MaterialButton button4;

  public final MaterialButton button5;

  public final MaterialButton button6;

  public final MaterialButton button7;

  public final MaterialButton button8;

  public final MaterialButton button9;

  public final AppCompatTextView titleText;

  public final TextView statusText;

  public final TextView detailText;

  public final PreviewView previewView;

  /**
   * Buttons are passed in numeric order, button0 to button19, while the fields are declared in
   * text order. All twenty share one type, so a misplaced argument still compiles and binds the
   * wrong view.
   */
  public CameraControlsBinding(ConstraintLayout rootView0,
      MaterialButton button0,
      MaterialButton button1, MaterialButton button2,
      MaterialButton button3, MaterialButton button4,
      MaterialButton button5, MaterialButton button6,
      MaterialButton button7, MaterialButton button8,
      MaterialButton button9, MaterialButton button10,
      MaterialButton button11, MaterialButton button12,
      MaterialButton button13, MaterialButton button14,
      MaterialButton button15, MaterialButton button16,
      MaterialButton button17, MaterialButton button18,
      MaterialButton button19, AppCompatTextView titleText,
      TextView statusText, TextView detailText,
      PreviewView previewView) {
    // Assignment order has no effect here; each field takes the parameter of the same name.
    this.rootView0 = rootView0;
    this.button0 = button0;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.titleText = titleText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.previewView = previewView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView0 as it was passed in, with no check.
    return rootView0;
  }
}
