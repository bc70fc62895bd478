/*
 * Picks one of five one-argument callbacks by $r8$classId and runs it on invoke, with f$0 and f$1
 * holding what that callback captured. Only id 0 reads its argument, an AppUpdateInfo that may
 * open a dialog whose confirm action is a FaceFeatureState. Ids 1 to 3 cancel or unlock, and any
 * other id removes a runnable. Every path returns Unit.INSTANCE.
 */
package app.applock.ui;

import android.os.CancellationSignal;

import app.handlers.BindingFactory;
import app.popup.CustomDialog;
import dispatch.HandlerOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.c_2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

public final class AuthScreenState extends Lambda implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * i selects the case in invoke, and obj and obj2 become f$0 and f$1; their types must match
     * that case's casts, or invoke throws ClassCastException.
     */
    public AuthScreenState(Object obj, int i, Object obj2) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Fixes id 3 with a null f$1, so invoke unlocks the mutex with no owner token.
     */
    public AuthScreenState(Mutex lock) {
        super(1);
        this.$r8$classId = 3;
        this.f$0 = lock;
        this.f$1 = null;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // The dialog appears only when availability is 2 and an immediate update is allowed.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    CustomDialog customDialog = new CustomDialog("need_to_update");
                    // f$0 is the fragment and f$1 the update manager; both pass to
                    // FaceFeatureState case 0, which starts the immediate flow on confirm.
                    IntruderFragment intruderFragment = (IntruderFragment) this.f$0;
                    customDialog.onConfirmListener = new FaceFeatureState((AppUpdateManager) this.f$1, updateInfo, intruderFragment, 0);
                    customDialog.onCancelListener = new BindingFactory(customDialog, 12);
                    customDialog.cancelOnTouchOutside = false;
                    customDialog.show(intruderFragment.getMainActivity().getSupportFragmentManager(), "need_to_update");
                }
                return Unit.INSTANCE;
            case 1:
                ((CancellationSignal) this.f$0).cancel();
                ((CancellableContinuation) this.f$1).cancel(null);
                return Unit.INSTANCE;
            case 2:
                // The owner comes from the c_2 object's T field; Mutex.unlock throws if the mutex
                // is not held by that owner.
                Object owner = ((c_2) this.f$1).T;
                ((Mutex) this.f$0).unlock(owner);
                return Unit.INSTANCE;
            case 3:
                ((Mutex) this.f$0).unlock(this.f$1);
                return Unit.INSTANCE;
            default:
                ((HandlerOwner) this.f$0).handler.removeCallbacks((Runnable) this.f$1);
                return Unit.INSTANCE;
        }
    }
}
