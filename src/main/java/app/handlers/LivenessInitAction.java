package app.handlers;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1_2;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.license.AppConfig;
import app.liveness.LivenessEngine;
import app.logging.LogTags;
import app.runtime.Unit;
import app.sampling.FrameSampler;
import coroutine.LambdaImpl;

import net.sylelin.whoru.FakeCalculatorActivity;

/**
 * Prepares the liveness engine for the calculator screen and, when it is ready, posts the camera
 * start (RunnableTask kind 0) to the UI.
 */
public final class LivenessInitAction extends LambdaImpl implements Function2 {
    public final FakeCalculatorActivity activity;

    public LivenessInitAction(FakeCalculatorActivity fakeCalculatorActivity, Continuation completion) {
        super(2, completion);
        this.activity = fakeCalculatorActivity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LivenessInitAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LivenessInitAction) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.x(result);
        float detectPercent = new FrameSampler(20).detectPercent();
        long detectTimeout = new FrameSampler(20).detectTimeout();
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        boolean isReady = LivenessEngine.INSTANCE.prepare(applicationContext, AppConfig.getLivenessConfig(), detectPercent, detectTimeout, this.activity);
        if (c1_2.d) {
            Log.d(LogTags.tagOf(this.activity), "[FakeCalcul] liveness ready:" + isReady);
        }
        if (isReady) {
            this.activity.getBinding().root.post(new RunnableTask(this.activity, 0));
        } else {
            Log.e(LogTags.tagOf(this.activity), "Initialize Liveness Failed...");
        }
        return Unit.INSTANCE;
    }
}
