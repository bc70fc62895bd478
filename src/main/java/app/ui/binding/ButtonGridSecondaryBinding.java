package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import viewbinding.RootBinding;

/**
 * The second PIN step's keypad; each field is named after its view id. A separate type from
 * ButtonGridBinding, so one cannot be passed where the other is expected.
 */
public final class ButtonGridSecondaryBinding implements RootBinding {
    public final AppCompatButton btn9;
    public final ImageButton imgBtnBack;
    public final AppCompatButton btn7;
    public final AppCompatButton btn5;
    public final AppCompatButton btn8;
    public final AppCompatButton btn0;
    public final AppCompatButton btn3;
    public final AppCompatButton btn1;
    public final AppCompatButton btn2;
    public final ImageButton btnHidden;
    public final AppCompatButton btnNext;
    public final AppCompatButton btn4;
    public final TextView textAddPinNumber;
    public final TextView textPasswordNumber;
    public final AppCompatButton btn6;
    public final FrameLayout rootFrame;

    /**
     * As in ButtonGridBinding, btnHidden comes after btn9 and before
     * btnNext; the eleven same-typed buttons give no compile error if two are swapped.
     */
    public ButtonGridSecondaryBinding(FrameLayout rootFrame, AppCompatButton btn0, AppCompatButton btn1, AppCompatButton btn2, AppCompatButton btn3, AppCompatButton btn4, AppCompatButton btn5, AppCompatButton btn6, AppCompatButton btn7, AppCompatButton btn8, AppCompatButton btn9, ImageButton btnHidden, AppCompatButton btnNext, ImageButton imgBtnBack, TextView textAddPinNumber, TextView textPasswordNumber) {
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
        this.btnHidden = btnHidden;
        this.btnNext = btnNext;
        this.imgBtnBack = imgBtnBack;
        this.textAddPinNumber = textAddPinNumber;
        this.textPasswordNumber = textPasswordNumber;
    }

    /**
     * Root is the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
