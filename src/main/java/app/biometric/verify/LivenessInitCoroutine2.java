/*
 * Prepares the liveness engine for CheckAppLaunchNewActivity and, if that succeeds, posts a
 * follow-up task onto the screen's root view. invokeSuspend reads a detect percent and a detect
 * timeout from two FrameSampler instances built with 20. It passes them, with the liveness config
 * and the activity, to LivenessEngine.prepare and branches on the boolean it returns. On failure
 * it only logs an error, so nothing further is scheduled.
 */
package app.biometric.verify;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1_2;

import app.continuation.Continuation;
import app.functions.Function2;
import app.handlers.AppPreferences;
import app.handlers.RunnableTask;
import app.internal.Intrinsics;
import app.license.AppConfig;
import app.liveness.LivenessEngine;
import app.logging.LogTags;
import app.runtime.Unit;
import app.sampling.FrameSampler;
import app.state.AuthScreenState;
import coroutine.LambdaImpl;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;
import com.bumptech.glide.c_2;

public class LivenessInitCoroutine2 extends LambdaImpl implements Function2 {
    public final CheckAppLaunchNewActivity activity;

    public LivenessInitCoroutine2(CheckAppLaunchNewActivity checkAppLaunchNewActivity, Continuation completion) {
        super(2, completion);
        activity = checkAppLaunchNewActivity;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((LivenessInitCoroutine2) create((Continuation) completion, (AuthScreenState) state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LivenessInitCoroutine2 anon = new LivenessInitCoroutine2(activity, completion);
        return anon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        // Each value comes from its own sampler, both built with the same argument.
        FrameSampler sampler = new FrameSampler(20);
        float detect_percent = sampler.detectPercent();
        FrameSampler sampler2 = new FrameSampler(20);
        long detect_timeout = sampler2.detectTimeout();
        LivenessEngine livenessEngine = LivenessEngine.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // prepare receives the activity itself as well as its application context.
        boolean isReadySsidLiveness = livenessEngine.prepare(applicationContext, AppConfig.getLivenessConfig(), detect_percent, detect_timeout, activity);
        if (c1_2.d) {
            AppPreferences.logDebug("initResultLivenessSSID isReadySsidLiveness:", LogTags.tagOf(activity), isReadySsidLiveness);
        }


        if (isReadySsidLiveness) {
            // View.post queues RunnableTask(activity, 14) on the main thread's message queue, so
            // it runs later rather than inline.
            activity.getBinding().root.post(new RunnableTask(activity, 14));
        } else {
            // A failed prepare is logged at error level whatever c1_2.d is, and no retry is made.
            Log.e(LogTags.tagOf(activity), "Initialize Liveness Failed...");
        }
        return Unit.INSTANCE;
    }
}
