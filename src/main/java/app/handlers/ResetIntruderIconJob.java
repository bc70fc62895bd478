/*
 * Coroutine body that logs a reset and asks MainActivity to run RunnableTask kind 1 on its UI
 * thread. invoke makes a fresh copy through create, which stores the coroutine scope in lastState,
 * and then runs invokeSuspend on that copy with Unit.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;

import app.logging.LogTags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.sylelin.whoru.MainActivity;

public final class ResetIntruderIconJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so an instance built directly
     * by the constructor has it null.
     */
    public Object lastState;

    public ResetIntruderIconJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResetIntruderIconJob job = (ResetIntruderIconJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetIntruderIconJob job = new ResetIntruderIconJob(this.activity, continuation);
        job.lastState = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.lastState;
        Log.d(LogTags.tagOf(coroutineScope), "[MainActivity] RESET intruder icon");
        Activity activity = this.activity;
        // runOnUiThread runs the task at once when called on the UI thread and otherwise posts it
        // to the main queue; the job returns without waiting for it.
        activity.runOnUiThread(new RunnableTask(activity, 1));

        return Unit.INSTANCE;
    }
}
