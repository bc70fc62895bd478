/*
 * Click handler shared by the pattern and PIN buttons of a SubAuthFragment. The type fixed at
 * construction picks the branch. Each branch logs the click and passes a localized string resource
 * to the fragment's gotoIntent, so the string chooses where the fragment goes next.
 */
package app.applock.ui;

import android.util.Log;
import android.view.View;

import app.internal.Intrinsics;
import net.sylelin.whoru.R;

public final class PatternPinClickListener implements View.OnClickListener {
    /**
     * Final, so one listener instance always serves the same button; 0 selects the pattern branch.
     */
    public final int type;
    public final SubAuthFragment fragment;

    public PatternPinClickListener(SubAuthFragment patternPinFragment, int i) {
        this.type = i;
        this.fragment = patternPinFragment;
    }

    // type 0 handles the pattern button, any other value the PIN button
    @Override
    public final void onClick(View view) {
        int i = this.type;
        SubAuthFragment patternPinFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(patternPinFragment, "this$0");
                Log.d(patternPinFragment.logTag, "clicked btnPattern::");
                String patternText = patternPinFragment.m(R.string.text_pattern);
                Intrinsics.checkNotNullExpressionValue(patternText, "getString(R.string.text_pattern)");
                // The pattern branch differs from the PIN branch only in the log text and in
                // passing R.string.text_pattern instead of R.string.text_pin.
                patternPinFragment.gotoIntent(patternText);
                return;
            default:
                Intrinsics.checkNotNullParameter(patternPinFragment, "this$0");
                Log.d(patternPinFragment.logTag, "clicked btnPin::");
                String pinText = patternPinFragment.m(R.string.text_pin);
                Intrinsics.checkNotNullExpressionValue(pinText, "getString(R.string.text_pin)");
                patternPinFragment.gotoIntent(pinText);
                return;
        }
    }
}
