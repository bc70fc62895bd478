/*
 * Forwards each camera frame, given as image bytes plus two integers, to the shared
 * TeldaRenLiveness instance, but only while the preview activity is resumed.
 */
package app.teldaren.liveness;

import app.runtime.Unit;

import app.runtime.functions.Function3;

import app.runtime.jvm.Intrinsics;
import app.runtime.jvm.KotlinLambda;

import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;

import app.liveness.TeldaRenLiveness;

public final class FrameCallback extends KotlinLambda implements Function3 {
    public final TeldarenPreviewActivity $activity;

    public FrameCallback(TeldarenPreviewActivity teldarenPreviewActivity) {
        super(3);
        this.$activity = teldarenPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped: the first must be a byte array and the other two any Number,
        // otherwise the casts throw.
        byte[] img = (byte[]) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(img, "img");
        // A frame that arrives while the activity is not resumed is dropped, not queued.
        if (this.$activity.isResumed) {
            TeldaRenLiveness.instance.feedFrame(img, intValue, intValue2);
        }
        return Unit.INSTANCE;
    }
}
