/*
 * Wires up the pin-entry buttons and returns the binding's root frame from s. The digit and next
 * buttons share one click listener, and the menu and back buttons each get their own
 * CreatePinClickListener kind. The binding is built lazily on first access, so every getBinding
 * call in s reuses the same views.
 */
package app.applock.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Iterator;

import app.handlers.BindingFactory;
import app.runtime.SynchronizedLazy;
import app.ui.binding.ButtonGridBinding;
import kotlin.collections.CollectionsKt;
import app.util.LazyKt;
import jvm.Intrinsics;

public final class CreatePatternFragment extends androidx.fragment.app.r_2 {

    public final String logTag = "WRULog ";
    /**
     * The delegate builds the binding on the first getValue and caches it, so the repeated
     * getBinding calls below don't inflate again.
     */
    public final SynchronizedLazy bindingDelegate = LazyKt.lazy(new BindingFactory(this, 9));
    public String pinText = "";
    /**
     * A single kind-2 instance is shared by all eleven number and next buttons rather than one
     * listener per button.
     */
    public final CreatePinClickListener buttonClickListener = new CreatePinClickListener(this, 2);

    public final ButtonGridBinding getBinding() {
        return (ButtonGridBinding) bindingDelegate.getValue();
    }

    @Override
    public final View s(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The back button starts disabled. Its listener is still attached below, but a disabled
        // view receives no clicks until something enables it.
        getBinding().backImageButton.setEnabled(false);
        // The binding names are offset from the digits: actionButton2 through actionButton10 are
        // digits 1 to 9, actionButton1 is 0 and actionButton11 is next.
        AppCompatButton btn1 = getBinding().actionButton2;
        Intrinsics.checkNotNullExpressionValue(btn1, "binding.btn1");
        AppCompatButton btn2 = getBinding().actionButton3;
        Intrinsics.checkNotNullExpressionValue(btn2, "binding.btn2");
        AppCompatButton btn3 = getBinding().actionButton4;
        Intrinsics.checkNotNullExpressionValue(btn3, "binding.btn3");
        AppCompatButton btn4 = getBinding().actionButton5;
        Intrinsics.checkNotNullExpressionValue(btn4, "binding.btn4");
        AppCompatButton btn5 = getBinding().actionButton6;
        Intrinsics.checkNotNullExpressionValue(btn5, "binding.btn5");
        AppCompatButton btn6 = getBinding().actionButton7;
        Intrinsics.checkNotNullExpressionValue(btn6, "binding.btn6");
        AppCompatButton btn7 = getBinding().actionButton8;
        Intrinsics.checkNotNullExpressionValue(btn7, "binding.btn7");
        AppCompatButton btn8 = getBinding().actionButton9;
        Intrinsics.checkNotNullExpressionValue(btn8, "binding.btn8");
        AppCompatButton btn9 = getBinding().actionButton10;
        Intrinsics.checkNotNullExpressionValue(btn9, "binding.btn9");
        AppCompatButton btn0 = getBinding().actionButton1;
        Intrinsics.checkNotNullExpressionValue(btn0, "binding.btn0");
        AppCompatButton btnNext = getBinding().actionButton11;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        // The list order only sets the order in which listeners are attached, since every button
        // gets the same listener.
        Iterator it = CollectionsKt.arrayListOf(new Button[]{btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0, btnNext}).iterator();
        while (it.hasNext()) {
            Button button = (Button) it.next();
            button.setOnClickListener(buttonClickListener);
        }
        getBinding().menuImageButton.setOnClickListener(new CreatePinClickListener(this, 0));
        getBinding().backImageButton.setOnClickListener(new CreatePinClickListener(this, 1));
        return getBinding().rootFrame;
    }
}
