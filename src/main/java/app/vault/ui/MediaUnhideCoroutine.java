/*
 * Finishes an unhide action inside a coroutine by dismissing the app's loading dialog, showing a
 * short success toast on the selected-media activity, and then finishing that activity. For each
 * new continuation, create makes a fresh instance that holds the same app and activity. invoke
 * builds an instance that way, runs its invokeSuspend at once and returns Unit. invokeSuspend has
 * no suspension point, so its three steps run in order within a single call.
 */
package app.vault.ui;

import android.widget.Toast;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityMediaSelected;

public final class MediaUnhideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhoRUApp $app;
    public final ActivityMediaSelected $selectedActivity;

    public MediaUnhideCoroutine(WhoRUApp whoRUApp, ActivityMediaSelected activityMediaSelected, Continuation continuation) {
        super(2, continuation);
        this.$app = whoRUApp;
        this.$selectedActivity = activityMediaSelected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaUnhideCoroutine(this.$app, this.$selectedActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MediaUnhideCoroutine coroutine = (MediaUnhideCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs on the incoming result before any UI work, so the UI steps below happen only if
        // this call returns normally.
        c_2.x(obj);
        this.$app.dismissLoadingDialog2();
        ActivityMediaSelected activityMediaSelected = this.$selectedActivity;
        activityMediaSelected.getClass();
        // Duration 0 is Toast.LENGTH_SHORT. The toast is queued before finish(), while the
        // activity is still a live context.
        Toast.makeText(activityMediaSelected, R.string.vault_toast_unhidden_successfully, 0).show();
        activityMediaSelected.finish();
        return Unit.INSTANCE;
    }
}
