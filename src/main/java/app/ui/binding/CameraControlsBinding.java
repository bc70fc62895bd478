/*
 * Groups the views of a screen that pairs a camera PreviewView with a keypad of twenty
 * MaterialButtons and title, status and detail texts. The constructor copies every argument into a
 * final field by name, so no field changes after construction. getRoot exposes the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewbinding.RootBinding;

public final class CameraControlsBinding implements RootBinding {
  public final ConstraintLayout root;

  public final MaterialButton Backspace;

  public final MaterialButton btnNext;

  public final MaterialButton button8;

  public final MaterialButton button9;

  public final MaterialButton buttonAddition;

  public final MaterialButton buttonC;

  public final MaterialButton buttonCe;

  public final MaterialButton buttonComma;

  public final MaterialButton buttonDivision;

  public final MaterialButton buttonEqual;

  public final MaterialButton buttonMultiplication;

  public final MaterialButton buttonSubtraction;

  /**
   * button0 to button7 are declared after the operator keys but are passed before button8 in the
   * constructor, so the order of field declarations has no effect on how arguments map to fields.
   */
  public final MaterialButton button0;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final MaterialButton button4;

  public final MaterialButton button5;

  public final MaterialButton button6;

  public final MaterialButton button7;

  /**
   * titleText is typed AppCompatTextView while statusText and detailText are plain TextView, so
   * only titleText can be used where an AppCompatTextView is required.
   */
  public final AppCompatTextView titleText;

  public final TextView statusText;

  public final TextView detailText;

  public final PreviewView previewView;

  /**
   * Buttons are passed in the order the builder looks them up: Backspace, btnNext, button_0 to
   * button_9, then the operator keys; each field is named after its view id.
   */
  public CameraControlsBinding(ConstraintLayout root,
      MaterialButton Backspace,
      MaterialButton btnNext, MaterialButton button0,
      MaterialButton button1, MaterialButton button2,
      MaterialButton button3, MaterialButton button4,
      MaterialButton button5, MaterialButton button6,
      MaterialButton button7, MaterialButton button8,
      MaterialButton button9, MaterialButton buttonAddition,
      MaterialButton buttonC, MaterialButton buttonCe,
      MaterialButton buttonComma, MaterialButton buttonDivision,
      MaterialButton buttonEqual, MaterialButton buttonMultiplication,
      MaterialButton buttonSubtraction, AppCompatTextView titleText,
      TextView statusText, TextView detailText,
      PreviewView previewView) {
    // Assignments go by name, not by position. button8 and button9 are set here before the
    // operator keys even though they follow button7 in the parameter list, and the result would be
    // the same in any order.
    this.root = root;
    this.Backspace = Backspace;
    this.btnNext = btnNext;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonAddition = buttonAddition;
    this.buttonC = buttonC;
    this.buttonCe = buttonCe;
    this.buttonComma = buttonComma;
    this.buttonDivision = buttonDivision;
    this.buttonEqual = buttonEqual;
    this.buttonMultiplication = buttonMultiplication;
    this.buttonSubtraction = buttonSubtraction;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.titleText = titleText;
    this.statusText = statusText;
    this.detailText = detailText;
    // With twenty MaterialButton parameters in a row, two swapped arguments still compile, so the
    // caller's argument order is the only thing that ties each button to its field.
    this.previewView = previewView;
  }

  @Override
  public final View getRoot() {
    // Returns root as it was passed in, with no check.
    return root;
  }
}
