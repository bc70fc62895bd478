/*
 * Sets up the liveness engine for the face lock screen as a coroutine body. It reads a threshold
 * and timeout from FrameSampler built with 20. It then calls prepare on the shared LivenessEngine
 * with the app context, license key, those two values and the screen itself. On success it posts a
 * RunnableTask to the binding's root view. On failure it only logs an error, so nothing further is
 * scheduled.
 */
package app.biometric.verify;

import android.content.Context;
import android.util.Log;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.handlers.RunnableTask;
import app.internal.Intrinsics;
import app.launcher.CoroutineScope;
import app.license.AppConfig;
import app.liveness.LivenessEngine;
import app.logging.LogTags;
import app.runtime.Unit;
import app.sampling.FrameSampler;
import coroutine.LambdaImpl;

import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;

public final class LivenessInitCoroutine extends LambdaImpl implements Function2 {
    public final AppLockScreenFace $tmp0;

    public LivenessInitCoroutine(AppLockScreenFace appLockScreenFace, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = appLockScreenFace;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only the screen is carried into the new instance; the scope argument is ignored.
        return new LivenessInitCoroutine(this.$tmp0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        LivenessInitCoroutine coroutine = (LivenessInitCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        // Two separate FrameSampler objects are built with the same argument, one for the
        // threshold and one for the timeout.
        float threshold = new FrameSampler(20).getThreshold();
        long timeout = new FrameSampler(20).getTimeout();
        LivenessEngine liveness = LivenessEngine.instance;
        AppLockScreenFace face = this.$tmp0;
        Context applicationContext = face.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppConfig appConfig = AppConfig.INSTANCE;
        // The screen is passed as the last argument, so the engine receives the same object that
        // later gets the posted task.
        if (liveness.prepare(applicationContext, AppConfig.getLicenseKey(), threshold, timeout, this.$tmp0)) {
            // Posting to the root view queues the task on that view's UI thread, after the current
            // message, instead of running it here.
            face.getBinding().root.post(new RunnableTask(face, 13));
        } else {
            // On failure, nothing is posted, so the follow-up task for the screen never runs.
            Log.e(LogTags.tagOf(face), "Initialize Liveness Failed...");
        }
        return Unit.INSTANCE;
    }
}
