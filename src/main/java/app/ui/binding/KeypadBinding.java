package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import viewbinding.RootBinding;

/**
 * Views of the keypad screen; fields are final and set only in the constructor.
 */
public final class KeypadBinding implements RootBinding {
    public final AppCompatButton clearButton;
    public final ImageButton backImageButton;
    public final AppCompatButton digitButton1;
    public final AppCompatButton digitButton2;
    public final AppCompatButton digitButton3;
    public final AppCompatButton digitButton4;
    public final AppCompatButton digitButton5;
    public final AppCompatButton digitButton6;
    public final AppCompatButton digitButton7;
    public final AppCompatButton digitButton8;
    public final AppCompatButton digitButton9;
    public final TextView displayText;
    public final ImageButton confirmImageButton;
    public final FrameLayout rootFrame;

    /**
     * Nine digit buttons come first, then clear, back, confirm and display, in that order. Clear
     * and the digits share AppCompatButton, and back and confirm share ImageButton, so a swapped
     * argument still compiles.
     */
    public KeypadBinding(FrameLayout rootFrame, AppCompatButton digitButton1, AppCompatButton digitButton2, AppCompatButton digitButton3, AppCompatButton digitButton4, AppCompatButton digitButton5, AppCompatButton digitButton6, AppCompatButton digitButton7, AppCompatButton digitButton8, AppCompatButton digitButton9, AppCompatButton clearButton, ImageButton backImageButton, ImageButton confirmImageButton, TextView displayText) {
        this.rootFrame = rootFrame;
        this.digitButton1 = digitButton1;
        this.digitButton2 = digitButton2;
        this.digitButton3 = digitButton3;
        this.digitButton4 = digitButton4;
        this.digitButton5 = digitButton5;
        this.digitButton6 = digitButton6;
        this.digitButton7 = digitButton7;
        this.digitButton8 = digitButton8;
        this.digitButton9 = digitButton9;
        this.clearButton = clearButton;
        this.backImageButton = backImageButton;
        this.confirmImageButton = confirmImageButton;
        this.displayText = displayText;
    }

    /**
     * The root is the FrameLayout passed first.
     */
    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
