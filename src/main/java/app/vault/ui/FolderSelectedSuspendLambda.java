/*
 * Runs as a coroutine lambda body that shows the app's loading dialog over the folder-selected
 * activity. invoke builds a fresh copy through create, bound to the passed continuation, and runs
 * its doResume immediately with Unit.INSTANCE, returning Unit. doResume hands the incoming result
 * to c_2.x before calling showLoadingDialog2. Unlike the finish lambda, it leaves the activity
 * open.
 */
package app.vault.ui;

import com.bumptech.glide.c_2;

import app.core.function.Function2;
import app.runtime.Unit;
import coroutine.Continuation;
import coroutine.LambdaImpl;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityFolderSelected;

public final class FolderSelectedSuspendLambda extends LambdaImpl implements Function2 {

    public final WhoRUApp app;

    public final ActivityFolderSelected activity;

    public FolderSelectedSuspendLambda(WhoRUApp whoRUApp, ActivityFolderSelected activityFolderSelected, Continuation continuation) {
        super(2, continuation);
        this.app = whoRUApp;
        this.activity = activityFolderSelected;
    }

    @Override
    public final Object doResume(Object obj) {
        c_2.x(obj);
        this.app.showLoadingDialog2(this.activity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the continuation argument matters, because create ignores the first value it
        // receives.
        FolderSelectedSuspendLambda lambda = (FolderSelectedSuspendLambda) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        lambda.doResume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FolderSelectedSuspendLambda(this.app, this.activity, continuation);
    }
}
