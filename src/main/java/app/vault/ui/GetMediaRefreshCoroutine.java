/*
 * Coroutine body that shows the app's second loading dialog over an ActivityVaultGetMedia screen
 * and then completes at once. invoke uses create to build a fresh copy bound to the caller's
 * continuation, then runs it with Unit. invokeSuspend never suspends and always returns Unit.
 */
package app.vault.ui;

import coroutine.LambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityVaultGetMedia;

public final class GetMediaRefreshCoroutine extends LambdaImpl implements Function2 {
    public final WhoRUApp app;
    public final ActivityVaultGetMedia media;

    public GetMediaRefreshCoroutine(WhoRUApp whoRUApp, ActivityVaultGetMedia activityVaultGetMedia, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.app = whoRUApp;
        this.media = activityVaultGetMedia;
    }

    /**
     * Only the continuation is carried into the copy. The second argument is ignored, so every run
     * reuses the same app and media references.
     */
    @Override
    public final Continuation create(Continuation coroutineContinuation, Object obj) {
        return new GetMediaRefreshCoroutine(this.app, this.media, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetMediaRefreshCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        this.app.showLoadingDialog2(this.media);
        return Unit.INSTANCE;
    }
}
