/*
 * Handles a dialog button tap for one of two lock screens by running the $onFailure action. $arity
 * picks the case. For 0, $tmp0 is treated as AppLockScreenFinger and the action runs directly. For
 * any other value, $tmp0 is treated as CheckAppLaunchNewActivity, a debug log may be written, and
 * then the action runs. Both paths end by invoking the same stored action.
 */
package app.biometric.verify;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1_2;

import app.core.base.BaseActivity;
import app.functions.Action;
import app.internal.Intrinsics;
import app.internal.KotlinLambda;
import app.logging.LogTags;

import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int $arity;
    public final Action $onFailure;
    public final BaseActivity $tmp0;

    /**
     * The lambda is cast to Action here, so a KotlinLambda that is not also an Action fails at
     * construction rather than on click.
     */
    public DialogCancelListener(BaseActivity baseActivity, KotlinLambda kotlinLambda, int i) {
        this.$arity = i;
        this.$tmp0 = baseActivity;
        this.$onFailure = (Action) kotlinLambda;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // dialogInterface and the button index i are not read; every tap with this listener runs
        // the same action.
        Action action = this.$onFailure;
        BaseActivity baseActivity = this.$tmp0;
        switch (this.$arity) {
            case 0: {
                int stable = AppLockScreenFinger.$stable;
                // The cast requires $tmp0 to be an AppLockScreenFinger when $arity is 0. Any other
                // activity type throws ClassCastException before the action runs.
                Intrinsics.checkNotNullParameter((AppLockScreenFinger) baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(action, "$onFailure");
                action.invoke();
                return;
            }
            default: {
                int stable = CheckAppLaunchNewActivity.$stable;
                // Every non-zero $arity requires a CheckAppLaunchNewActivity, or this cast throws.
                CheckAppLaunchNewActivity activity = (CheckAppLaunchNewActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(action, "$onFailure");
                // The log line is written only when c1_2.d is true. The action on the next step
                // runs either way.
                if (c1_2.d) {
                    Log.d(LogTags.tagOf(activity), " finger NegativeButton");
                }
                action.invoke();
                return;
            }
        }
    }
}
