/*
 * Holds fixed references to the views of a keypad layout: eleven AppCompatButtons, two
 * ImageButtons, two TextViews and a FrameLayout root, all set once by the constructor and never
 * changed. getRoot hands back the root frame. A set of accessors exposes the same fields under
 * view-id names, shifted by one so that getBtn0 yields actionButton1. Callers can read a view
 * through its public field or through its accessor, and both reach the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import viewbinding.RootBinding;

public final class ButtonGridBinding implements RootBinding {
    public final AppCompatButton actionButton10;
    public final ImageButton menuImageButton;
    public final AppCompatButton actionButton8;
    public final AppCompatButton actionButton6;
    public final AppCompatButton actionButton9;
    public final AppCompatButton actionButton1;
    public final AppCompatButton actionButton4;
    public final AppCompatButton actionButton2;
    public final AppCompatButton actionButton3;
    public final ImageButton backImageButton;
    public final AppCompatButton actionButton11;
    public final AppCompatButton actionButton5;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatButton actionButton7;
    public final FrameLayout rootFrame;

    /**
     * Parameters are positional: the root first, then actionButton1 to actionButton10,
     * backImageButton, actionButton11, menuImageButton and the two texts. Eleven of the arguments
     * share one type, so passing two of them in swapped places still compiles, and the mistake
     * only shows when the wrong button reacts.
     */
    public ButtonGridBinding(FrameLayout rootFrame, AppCompatButton actionButton1, AppCompatButton actionButton2, AppCompatButton actionButton3, AppCompatButton actionButton4, AppCompatButton actionButton5, AppCompatButton actionButton6, AppCompatButton actionButton7, AppCompatButton actionButton8, AppCompatButton actionButton9, AppCompatButton actionButton10, ImageButton backImageButton, AppCompatButton actionButton11, ImageButton menuImageButton, TextView titleText, TextView subtitleText) {
        this.rootFrame = rootFrame;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        this.actionButton10 = actionButton10;
        this.backImageButton = backImageButton;
        this.actionButton11 = actionButton11;
        this.menuImageButton = menuImageButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        // Returns the frame passed as the first constructor argument, the same reference on every
        // call.
        return rootFrame;
    }

    // The view-id names the PIN click listener reads these views under.

    public final AppCompatButton getBtn0() {
        // The digit accessors are offset by one: getBtn0 returns actionButton1, getBtn1 returns
        // actionButton2, and so on up to getBtn9, which returns actionButton10.
        return actionButton1;
    }

    public final AppCompatButton getBtn1() {
        return actionButton2;
    }

    public final AppCompatButton getBtn2() {
        return actionButton3;
    }

    public final AppCompatButton getBtn3() {
        return actionButton4;
    }

    public final AppCompatButton getBtn4() {
        return actionButton5;
    }

    public final AppCompatButton getBtn5() {
        return actionButton6;
    }

    public final AppCompatButton getBtn6() {
        return actionButton7;
    }

    public final AppCompatButton getBtn7() {
        return actionButton8;
    }

    public final AppCompatButton getBtn8() {
        return actionButton9;
    }

    public final AppCompatButton getBtn9() {
        return actionButton10;
    }

    public final ImageButton getBtnHidden() {
        // getBtnHidden returns the field named backImageButton, while getImgBtnBack below returns
        // menuImageButton, so for these two ImageButtons the field name and the accessor name do
        // not line up.
        return backImageButton;
    }

    public final AppCompatButton getBtnNext() {
        // actionButton11 is the only AppCompatButton that no digit accessor reaches; callers read
        // it as getBtnNext.
        return actionButton11;
    }

    public final ImageButton getImgBtnBack() {
        return menuImageButton;
    }

    public final TextView getTextAddPinNumber() {
        // titleText is read as getTextAddPinNumber and subtitleText as getTextPasswordNumber, so
        // renaming either field means changing its accessor too.
        return titleText;
    }

    public final TextView getTextPasswordNumber() {
        return subtitleText;
    }
}
