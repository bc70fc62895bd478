/*
 * One Action class whose kind, fixed at construction, picks its job. Kind 0 inflates the debug
 * screen's layout and returns a ButtonRowBinding of the root and its three buttons. Every other
 * kind only writes a fixed log line under the PopupDebug's logTag and returns
 * EmptyResult.INSTANCE. The same class thus serves both as the binding factory and as the logging
 * callbacks.
 */
package app.popup;

import app.functions.Action;
import app.internal.KotlinLambda;
import app.runtime.EmptyResult;
import app.ui.binding.ButtonRowBinding;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;

import net.sylelin.whoru.R;
import net.sylelin.whoru.popup.PopupDebug;

public final class PopupDebugBinder extends KotlinLambda implements Action {
    public final int kind;
    public final PopupDebug popup;

    public PopupDebugBinder(PopupDebug popup, int kind) {
        super(0);
        this.kind = kind;
        this.popup = popup;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        // kind 0 inflates the debug layout binding, the others log the dialog button clicks
        switch (this.kind) {
            case 0:
                // Inflated with a null parent and attach set to false, so the view stays detached;
                // the binding later casts this root to ConstraintLayout.
                View inflate = this.popup.getLayoutInflater().inflate(R.layout.activity_popup_debug, null, false);
                // i follows the id being looked up, so the exception names the first missing
                // button: if btn2 is absent, i holds R.id.btn2 when the throw is reached.
                int i = R.id.btn1;
                Button button = (Button) c1_2.k(inflate, R.id.btn1);
                if (button != null) {
                    i = R.id.btn2;
                    Button button2 = (Button) c1_2.k(inflate, R.id.btn2);
                    if (button2 != null) {
                        i = R.id.btn3;
                        Button button3 = (Button) c1_2.k(inflate, R.id.btn3);
                        if (button3 != null) {
                            return new ButtonRowBinding((ConstraintLayout) inflate, button, button2, button3);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                Log.d(this.popup.logTag, "[PopupDebug] 1 onclick no ");
                return EmptyResult.INSTANCE;
            case 2:
                Log.d(this.popup.logTag, "[PopupDebug] 1 onclick yes ");
                return EmptyResult.INSTANCE;
            case 3:
                Log.d(this.popup.logTag, "[PopupDebug] 2  onclick yes ");
                return EmptyResult.INSTANCE;
            // Any kind outside 0 to 3, negatives included, logs this line.
            default:
                Log.d(this.popup.logTag, "[PopupDebug] 3 onclick yes ");
                return EmptyResult.INSTANCE;
        }
    }
}
