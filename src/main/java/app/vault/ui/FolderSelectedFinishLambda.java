/*
 * Runs as a coroutine lambda body that dismisses the app's loading dialog and then finishes the
 * activity. create builds a fresh copy bound to the given continuation, keeping the same app and
 * activity. invoke calls create and runs doResume directly with Unit.INSTANCE, so the body runs at
 * once without suspending and Unit is returned. doResume passes its incoming result to c_2.x
 * before touching the UI.
 */
package app.vault.ui;

import com.bumptech.glide.c_2;

import app.core.function.Function2;
import app.runtime.Unit;
import coroutine.Continuation;
import coroutine.LambdaImpl;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityFolderSelected;

public final class FolderSelectedFinishLambda extends LambdaImpl implements Function2 {

    public final WhoRUApp app;

    public final ActivityFolderSelected activity;

    public FolderSelectedFinishLambda(WhoRUApp whoRUApp, ActivityFolderSelected activityFolderSelected, Continuation continuation) {
        // Arity 2 matches the two arguments taken by Function2.invoke.
        super(2, continuation);
        this.app = whoRUApp;
        this.activity = activityFolderSelected;
    }

    @Override
    public final Object doResume(Object obj) {
        c_2.x(obj);
        this.app.dismissLoadingDialog2();
        this.activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation, and the first is forwarded to create, which
        // does not use it.
        FolderSelectedFinishLambda lambda = (FolderSelectedFinishLambda) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        lambda.doResume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FolderSelectedFinishLambda(this.app, this.activity, continuation);
    }
}
