/*
 * Shows a status message on the face lock screen as a coroutine body. invoke creates a fresh
 * instance for the given completion and runs it once. The body resolves $textRes through getString
 * and puts the text into the binding's txtFaceState view. The screen's binding must already exist
 * when this runs.
 */
package app.biometric.verify;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.launcher.CoroutineScope;
import app.runtime.Unit;
import coroutine.LambdaImpl;

import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;

public final class FaceStateTextCoroutine extends LambdaImpl implements Function2 {
    public final AppLockScreenFace $tmp0;
    /**
     * Must be a string resource ID, since it is resolved with getString; an unknown ID makes
     * getString throw Resources.NotFoundException.
     */
    public final int $textRes;

    public FaceStateTextCoroutine(AppLockScreenFace appLockScreenFace, int i, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = appLockScreenFace;
        this.$textRes = i;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The resource ID is copied into each new instance, so every run shows the same message.
        return new FaceStateTextCoroutine(this.$tmp0, this.$textRes, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        FaceStateTextCoroutine coroutine = (FaceStateTextCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        int stable = AppLockScreenFace.$stable;
        AppLockScreenFace face = this.$tmp0;
        // The string is looked up at run time, not at construction, so it follows the locale in
        // effect when the body executes.
        face.getBinding().txtFaceState.setText(face.getString(this.$textRes));
        return Unit.INSTANCE;
    }
}
