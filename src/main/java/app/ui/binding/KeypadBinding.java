/*
 * Holds a numeric keypad under a FrameLayout root: ten AppCompatButtons btn0 to btn9 whose names
 * carry their digits, one confirm ImageButton, one back ImageButton and a display TextView. Unlike
 * ButtonGridBinding, there are no accessor methods and no offset between a field's name and its
 * digit, so callers read btn5 directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import viewbinding.RootBinding;

public final class KeypadBinding implements RootBinding {
    public final AppCompatButton btn9;
    public final ImageButton backImageButton;
    public final AppCompatButton btn0;
    public final AppCompatButton btn1;
    public final AppCompatButton btn2;
    public final AppCompatButton btn3;
    public final AppCompatButton btn4;
    public final AppCompatButton btn5;
    public final AppCompatButton btn6;
    public final AppCompatButton btn7;
    public final AppCompatButton btn8;
    public final TextView displayText;
    public final ImageButton confirmImageButton;
    public final FrameLayout rootFrame;

    /**
     * The ten digit buttons btn0 to btn9 come first, then confirm (btnConfirm), back (imgBtnBack)
     * and display, in the order the builder looks them up.
     */
    public KeypadBinding(FrameLayout rootFrame, AppCompatButton btn0, AppCompatButton btn1, AppCompatButton btn2, AppCompatButton btn3, AppCompatButton btn4, AppCompatButton btn5, AppCompatButton btn6, AppCompatButton btn7, AppCompatButton btn8, AppCompatButton btn9, ImageButton confirmImageButton, ImageButton backImageButton, TextView displayText) {
        this.rootFrame = rootFrame;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        // confirmImageButton comes before backImageButton in the parameter list, yet they are
        // assigned here in the other order. Both are ImageButtons, so only the position in the
        // call decides which is which.
        this.backImageButton = backImageButton;
        this.confirmImageButton = confirmImageButton;
        this.displayText = displayText;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
