/*
 * Runs as a coroutine lambda body that shows the app's loading dialog over the media-selected
 * activity. invoke creates a copy bound to the passed continuation through create and runs its
 * doResume at once with Unit.INSTANCE, returning Unit. doResume first passes the incoming result
 * to c_2.x, then calls showLoadingDialog2. The app and activity given to the constructor are
 * carried into every copy.
 */
package app.vault.ui;

import com.bumptech.glide.c_2;

import app.core.function.Function2;
import app.runtime.Unit;
import coroutine.Continuation;
import coroutine.LambdaImpl;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.vault.ActivityMediaSelected;

public final class MediaSelectedSuspendLambda extends LambdaImpl implements Function2 {

    public final WhoRUApp app;

    public final ActivityMediaSelected activity;

    public MediaSelectedSuspendLambda(WhoRUApp whoRUApp, ActivityMediaSelected activityMediaSelected, Continuation continuation) {
        super(2, continuation);
        this.app = whoRUApp;
        this.activity = activityMediaSelected;
    }

    @Override
    public final Object doResume(Object obj) {
        c_2.x(obj);
        this.app.showLoadingDialog2(this.activity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which ignores it, and the second is cast to the
        // continuation.
        MediaSelectedSuspendLambda lambda = (MediaSelectedSuspendLambda) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        lambda.doResume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MediaSelectedSuspendLambda(this.app, this.activity, continuation);
    }
}
