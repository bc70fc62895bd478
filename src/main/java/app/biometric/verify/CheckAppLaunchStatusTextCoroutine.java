/*
 * Coroutine step that shows a string resource in the launch-check screen's status text. invoke
 * creates a copy bound to the given completion and runs invokeSuspend at once. invokeSuspend
 * resolves messageResId through the activity and sets it on the binding's statusText view. Because
 * it touches a view, it must run on the main thread.
 */
package app.biometric.verify;

import app.continuation.Continuation;
import app.functions.Function2;
import app.runtime.Unit;
import app.state.AuthScreenState;
import coroutine.LambdaImpl;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;
import com.bumptech.glide.c_2;

public final class CheckAppLaunchStatusTextCoroutine extends LambdaImpl implements Function2 {

    public final CheckAppLaunchNewActivity activity;

    /**
     * Must be a valid string resource id, or getString throws Resources.NotFoundException.
     */
    public final int messageResId;

    public CheckAppLaunchStatusTextCoroutine(CheckAppLaunchNewActivity checkAppLaunchNewActivity, int messageResId, Continuation completion) {
        super(2, completion);
        activity = checkAppLaunchNewActivity;
        this.messageResId = messageResId;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((CheckAppLaunchStatusTextCoroutine) create((Continuation) completion, (AuthScreenState) state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        CheckAppLaunchStatusTextCoroutine anon = new CheckAppLaunchStatusTextCoroutine(activity, messageResId, completion);
        return anon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        activity.getBinding().statusText.setText(activity.getString(messageResId));
        return Unit.INSTANCE;
    }
}
