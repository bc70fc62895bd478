package app.handlers;

import android.app.Activity;
import android.util.Log;

import app.logging.LogTags;
import net.sylelin.whoru.MainActivity;

/**
 * Coroutine step that logs and posts the intruder icon reset to the UI thread.
 */
public final class ResetIntruderIconJob extends c6.h_2 implements i6.p_2 {
    public final MainActivity activity;
    public Object lastState;

    public ResetIntruderIconJob(MainActivity mainActivity, a6.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        r6.z_2 coroutineScope = (r6.z_2) scope;
        ResetIntruderIconJob job = (ResetIntruderIconJob) k((a6.d_2) completion, coroutineScope);
        X5.j_2 unit = X5.j_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final a6.d_2 k(a6.d_2 continuation, Object obj) {
        ResetIntruderIconJob job = new ResetIntruderIconJob(this.activity, continuation);
        // The scope passed in is kept so m() can use it as the log tag.
        job.lastState = obj;
        return job;
    }

    @Override
    public final Object m(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        r6.z_2 coroutineScope = (r6.z_2) this.lastState;
        Log.d(LogTags.tagOf(coroutineScope), "[MainActivity] RESET intruder icon");
        Activity activity = this.activity;
        // Posted with runOnUiThread because views may only be changed on the main thread.
        activity.runOnUiThread(new RunnableTask(activity, 1));

        return X5.j_2.a;
    }
}
