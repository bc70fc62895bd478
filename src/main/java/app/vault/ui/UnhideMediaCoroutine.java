/*
 * Coroutine body that completes an unhide operation on an ActivityMediaDetailView. It dismisses
 * the app's second loading dialog, shows a short unhidden-successfully toast and finishes the
 * activity, in that order. invoke builds a copy bound to the caller's continuation and runs it
 * with Unit. invokeSuspend returns Unit without suspending.
 */
package app.vault.ui;

import android.app.Activity;
import android.widget.Toast;

import coroutine.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityMediaDetailView;

public final class UnhideMediaCoroutine extends LambdaImpl implements Function2 {
    public final WhoRUApp app;
    public final ActivityMediaDetailView activity;

    public UnhideMediaCoroutine(WhoRUApp whoRUApp, ActivityMediaDetailView activityMediaDetailView, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.app = whoRUApp;
        this.activity = activityMediaDetailView;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation, Object obj) {
        // The second argument is ignored. The copy keeps the same app and activity references.
        return new UnhideMediaCoroutine(this.app, this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UnhideMediaCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        this.app.dismissLoadingDialog2();
        Activity activity = this.activity;
        // The toast uses the activity as its context and duration 0, which is Toast.LENGTH_SHORT.
        // It is shown before finish() is called.
        Toast.makeText(activity, R.string.vault_toast_unhidden_successfully, 0).show();
        activity.finish();
        return Unit.INSTANCE;
    }
}
