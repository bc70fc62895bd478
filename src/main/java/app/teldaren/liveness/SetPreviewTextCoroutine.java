/*
 * Coroutine body that sets the preview activity's previewText label to the string resource chosen
 * at construction. invoke builds a fresh instance through create, runs it once, and returns Unit
 * whatever the body returns.
 */
package app.teldaren.liveness;

import app.runtime.Unit;

import app.runtime.continuations.Continuation;

import coroutine.LambdaImpl;

import app.runtime.functions.Function2;

import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;

import app.coroutines.AuthScreenState;

public final class SetPreviewTextCoroutine extends LambdaImpl implements Function2 {
    public final TeldarenPreviewActivity $activity;
    public final int $textResId;

    public SetPreviewTextCoroutine(TeldarenPreviewActivity activity, int txt_id, Continuation completion) {
        super(2, completion);
        this.$activity = activity;
        this.$textResId = txt_id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPreviewTextCoroutine setPreviewTextCoroutine = (SetPreviewTextCoroutine) create((Continuation) obj2, (AuthScreenState) obj);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded; Unit is always returned.
        setPreviewTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new SetPreviewTextCoroutine(this.$activity, this.$textResId, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        int classInit = TeldarenPreviewActivity.STATIC_INIT;
        // getString resolves $textResId at the moment of the call. An id that names no string
        // resource throws Resources.NotFoundException here.
        this.$activity.getBinding().previewText.setText(this.$activity.getString(this.$textResId));
        return Unit.INSTANCE;
    }
}
