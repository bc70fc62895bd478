/*
 * Coroutine body that prepares the shared liveness engine for the preview activity. It then either
 * lets the screen continue or closes it with a failure code. prepare receives the application
 * context, the license, a value sampled from a new FrameSampler(20), 500L, and the activity
 * itself. A true result posts a RunnableTask to the binding's root view; false logs an error and
 * finishes with FAIL_SSID_INITIALIZE.
 */
package app.teldaren.liveness;

import app.handlers.AppPreferences;
import app.handlers.RunnableTask;

import app.runtime.Unit;

import android.content.Context;
import android.util.Log;

import applock.CaptureResultCode;

import app.runtime.continuations.Continuation;

import coroutine.LambdaImpl;

import app.runtime.functions.Function2;

import app.runtime.jvm.Intrinsics;

import app.graphics.FrameSampler;

import app.license.AppConfig;

import app.logging.LogTags;

import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;

import app.coroutines.AuthScreenState;

import app.liveness.TeldaRenLiveness;

public final class InitLivenessCoroutine extends LambdaImpl implements Function2 {
    public final TeldarenPreviewActivity $activity;

    public InitLivenessCoroutine(TeldarenPreviewActivity teldarenPreviewActivity, Continuation completion) {
        super(2, completion);
        this.$activity = teldarenPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Same create-then-run pattern: each call makes a new instance and runs it at once with
        // Unit.
        return ((InitLivenessCoroutine) create((Continuation) obj2, (AuthScreenState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new InitLivenessCoroutine(this.$activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        // A new sampler is built on every run, so prepare always gets a freshly sampled value.
        float sample = new FrameSampler(20).sample();
        TeldaRenLiveness teldaRenLivenessInstance = TeldaRenLiveness.instance;
        Context applicationContext = this.$activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppConfig.INSTANCE.getClass();
        boolean isReady = teldaRenLivenessInstance.prepare(applicationContext, AppConfig.getLicense(), sample, 500L, this.$activity);
        AppPreferences.log("initResultLivenessSSID isReadySsidLiveness:", LogTags.tagFor(this.$activity), isReady);
        if (isReady) {
            // Posting to the root view queues the follow-up task on that view's main thread
            // instead of running it inside this coroutine.
            this.$activity.getBinding().root.post(new RunnableTask(this.$activity, 10));
        } else {
            Log.e(LogTags.tagFor(this.$activity), "Initialize Liveness Failed...");
            // The failure path ends the activity here and does not retry.
            this.$activity.finishWithResult(CaptureResultCode.FAIL_SSID_INITIALIZE);
        }
        return Unit.INSTANCE;
    }
}
