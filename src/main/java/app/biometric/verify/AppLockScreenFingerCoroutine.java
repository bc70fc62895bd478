/*
 * Coroutine step that stops the camera of an AppLockScreenFinger screen. invoke makes a fresh copy
 * bound to the given completion through create and runs invokeSuspend at once. invokeSuspend
 * passes the incoming result to c_2.x, then calls stopCamera and returns Unit.
 */
package app.biometric.verify;

import com.bumptech.glide.c_2;

import app.continuation.Continuation;
import app.functions.Function2;
import app.runtime.Unit;
import app.state.AuthScreenState;
import coroutine.LambdaImpl;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;

public final class AppLockScreenFingerCoroutine extends LambdaImpl implements Function2 {
    public final AppLockScreenFinger finger;

    public AppLockScreenFingerCoroutine(AppLockScreenFinger appLockScreenFinger, Continuation completion) {
        super(2, completion);
        finger = appLockScreenFinger;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        // A state argument that is not an AuthScreenState fails this cast with ClassCastException,
        // even though create ignores the value.
        return ((AppLockScreenFingerCoroutine) create((Continuation) completion, (AuthScreenState) state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        AppLockScreenFingerCoroutine anon = new AppLockScreenFingerCoroutine(finger, completion);
        return anon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c_2.x(result);
        this.finger.stopCamera();
        return Unit.INSTANCE;
    }
}
