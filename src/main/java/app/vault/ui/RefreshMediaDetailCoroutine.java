/*
 * Coroutine body that shows the app's second loading dialog over an ActivityMediaDetailView and
 * then completes at once. invoke uses create to make a fresh copy bound to the caller's
 * continuation and runs it with Unit. invokeSuspend does not suspend and always returns Unit.
 */
package app.vault.ui;

import coroutine.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityMediaDetailView;

public final class RefreshMediaDetailCoroutine extends LambdaImpl implements Function2 {
    public final WhoRUApp app;
    public final ActivityMediaDetailView view;

    public RefreshMediaDetailCoroutine(WhoRUApp whoRUApp, ActivityMediaDetailView activityMediaDetailView, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.app = whoRUApp;
        this.view = activityMediaDetailView;
    }

    /**
     * The second argument is ignored. The copy keeps the same app and view references.
     */
    @Override
    public final Continuation create(Continuation coroutineContinuation, Object obj) {
        return new RefreshMediaDetailCoroutine(this.app, this.view, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshMediaDetailCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        this.app.showLoadingDialog2(this.view);
        return Unit.INSTANCE;
    }
}
