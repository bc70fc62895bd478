/*
 * Either builds the pattern-panel binding or resets the panel's prompt, depending on kind. The
 * build path returns a PatternLockPanelBinding or throws, and the reset path returns Unit.
 */
package app.applock.ui;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c1_2;
import com.itsxtt.patternlock.PatternLockView;

import app.runtime.Unit;
import app.ui.binding.PatternLockPanelBinding;
import functions.Action;
import jvm.Intrinsics;
import jvm.KotlinLambda;
import net.sylelin.whoru.R;

/**
 * Kind 0 inflates the pattern setup binding; any other kind resets the prompt text.
 */
public final class PatternFragmentLambda extends KotlinLambda implements Action {
    public final int kind;
    public final PatternSetupFragment fragment;

    public PatternFragmentLambda(PatternSetupFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Reset path: it restores the prompt from R.string.text_app_pattern into the binding's
        // text view and marks the pattern as inactive.
        if (kind != 0) {
            PatternSetupFragment fragment = this.fragment;
            Log.d(fragment.getLogTag(), "[CreatePatten] onResetPregment :: ");
            CharSequence text = fragment.l().getText(R.string.text_app_pattern);
            Intrinsics.checkNotNullExpressionValue(text, "resources.getText(R.string.text_app_pattern)");
            ((PatternLockPanelBinding) fragment.getBindingLazy().getValue()).textAddPinNumber.setText(text);
            fragment.setPatternActive(false);
            return Unit.INSTANCE;
        }
        // The layout is inflated without a parent, so the returned FrameLayout root is not
        // attached to any view yet.
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_create_patton_one, null, false);
        // missingId always holds the id of the lookup about to be checked, so the exception names
        // the first view that came back null. For example, if patternView2 is absent, the message
        // names patternView2.
        int missingId = R.id.pattenView3;
        // pattenView3 is only checked for presence and is not kept in the binding.
        if (((ConstraintLayout) c1_2.k(inflate, R.id.pattenView3)) != null) {
            missingId = R.id.patternView2;
            PatternLockView patternView2 = (PatternLockView) c1_2.k(inflate, R.id.patternView2);
            if (patternView2 != null) {
                missingId = R.id.textAddPinNumber;
                TextView textAddPinNumber = (TextView) c1_2.k(inflate, R.id.textAddPinNumber);
                if (textAddPinNumber != null) {
                    return new PatternLockPanelBinding((FrameLayout) inflate, patternView2, textAddPinNumber);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
