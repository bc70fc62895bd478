/*
 * Coroutine step that stops the camera of a CheckAppLaunchNewActivity. invoke makes a fresh
 * instance bound to the given completion through create and runs invokeSuspend immediately.
 * invokeSuspend calls c_2.x on the result and then stopCamera. The state passed in is cast to
 * AuthScreenState and then dropped, since create copies only the activity.
 */
package app.biometric.verify;

import app.continuation.Continuation;
import app.functions.Function2;
import app.runtime.Unit;
import app.state.AuthScreenState;
import coroutine.LambdaImpl;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;
import com.bumptech.glide.c_2;

public final class CheckAppLaunchFinishCoroutine extends LambdaImpl implements Function2 {

    public final CheckAppLaunchNewActivity activity;

    public CheckAppLaunchFinishCoroutine(CheckAppLaunchNewActivity checkAppLaunchNewActivity, Continuation completion) {
        super(2, completion);
        activity = checkAppLaunchNewActivity;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((CheckAppLaunchFinishCoroutine) create((Continuation) completion, (AuthScreenState) state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each invocation runs on its own copy, so this instance's completion is not reused by
        // invoke.
        CheckAppLaunchFinishCoroutine anon = new CheckAppLaunchFinishCoroutine(activity, completion);
        return anon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        this.activity.stopCamera();
        return Unit.INSTANCE;
    }
}
