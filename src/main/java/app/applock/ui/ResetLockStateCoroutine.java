/*
 * Pushes the fragment's rebuilt allApps list into its list adapter and scrolls back to the first
 * row. LoadAppListCoroutine launches it on the main dispatcher after allApps is rebuilt.
 */
package app.applock.ui;

import app.runtime.Unit;
import concurrency.CoroutineScope;
import continuation.Continuation;
import coroutine.LambdaImpl;
import functions.Function2;

public final class ResetLockStateCoroutine extends LambdaImpl implements Function2 {
    public final AppLockFragment fragment;

    public ResetLockStateCoroutine(AppLockFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResetLockStateCoroutine coroutine = (ResetLockStateCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value passed in is dropped, since invokeSuspend needs only the fragment.
        return new ResetLockStateCoroutine(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object speed) {
        com.bumptech.glide.c_2.x(speed);
        AppLockFragment fragment = this.fragment;
        fragment.listAdapter.replaceItems(fragment.allApps);
        // Scrolling to position 0 after replacing the items shows the top of the list, where the
        // locked apps now sit.
        fragment.getBinding().itemList.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
