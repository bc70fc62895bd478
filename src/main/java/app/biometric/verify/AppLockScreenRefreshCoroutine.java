/*
 * Ends the lock screen held in $tmp0 as a coroutine body. invoke builds a fresh copy bound to the
 * given completion and runs its body straight away. That body calls quickEndActivity and finishes
 * with Unit.
 */
package app.biometric.verify;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.launcher.CoroutineScope;
import app.runtime.Unit;
import coroutine.LambdaImpl;

import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;

public final class AppLockScreenRefreshCoroutine extends LambdaImpl implements Function2 {
    public final AppLockScreen $tmp0;

    /**
     * The 2 given to the superclass matches the two parameters of invoke: the scope and the
     * completion.
     */
    public AppLockScreenRefreshCoroutine(AppLockScreen appLockScreen, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = appLockScreen;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is ignored; only the screen and the new completion are carried into the copy.
        return new AppLockScreenRefreshCoroutine(this.$tmp0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope argument is cast but only used to satisfy create's signature.
        CoroutineScope coroutineScope = (CoroutineScope) value;
        AppLockScreenRefreshCoroutine coroutine = (AppLockScreenRefreshCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded. invoke always returns Unit, so callers
        // cannot observe whether the body suspended.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        int stable = AppLockScreen.$stable;
        // The whole effect of this coroutine is this single call on the screen it was created
        // with.
        this.$tmp0.quickEndActivity();
        return Unit.INSTANCE;
    }
}
