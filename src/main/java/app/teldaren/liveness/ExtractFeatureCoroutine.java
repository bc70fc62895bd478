/*
 * Coroutine body that turns captured image bytes into a face feature string and then closes the
 * preview activity with a result code. It decodes the bytes to a Bitmap and runs a
 * FaceFeatureExtractor initialised with the app license key. It writes the outcome code into the
 * shared ObjectRef, and on success also writes the feature and the bytes into the activity's
 * captureImgVo. It then destroys the extractor's detector and calls finishWithResult. invoke and
 * create follow the coroutine lambda pattern: each call builds a fresh instance that carries the
 * same captured values and a new completion.
 */
package app.teldaren.liveness;

import app.runtime.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import applock.CaptureResult;
import applock.CaptureResultCode;

import app.runtime.continuations.Continuation;

import coroutine.LambdaImpl;

import com.sensetime.ssidmobile.sdk.verify.VerifyDetector;

import app.runtime.functions.Function2;

import app.runtime.jvm.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.license.AppConfig;

import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;

import app.coroutines.AuthScreenState;

import app.teldaren.feature.FaceFeatureExtractor;

public final class ExtractFeatureCoroutine extends LambdaImpl implements Function2 {
    public final byte[] $bytesCapturedImg;
    public final TeldarenPreviewActivity $activity;
    /**
     * This holder is shared with whoever built the coroutine. The body writes FAIL_EXTRACT_FEATURE
     * or SUCCESS into it and then passes that value to finishWithResult.
     */
    public final ObjectRef $captureResultCodeVO;

    public ExtractFeatureCoroutine(byte[] bytes, ObjectRef objectRef, TeldarenPreviewActivity teldarenPreviewActivity, Continuation completion) {
        super(2, completion);
        this.$bytesCapturedImg = bytes;
        this.$captureResultCodeVO = objectRef;
        this.$activity = teldarenPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body once with Unit. The first
        // argument is only cast and is not stored.
        return ((ExtractFeatureCoroutine) create((Continuation) obj2, (AuthScreenState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new ExtractFeatureCoroutine(this.$bytesCapturedImg, this.$captureResultCodeVO, this.$activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.x(obj);
        // A new extractor is built for each run, and its detector is destroyed further down once
        // the outcome is known.
        FaceFeatureExtractor faceFeatureExtractor = new FaceFeatureExtractor();
        Context applicationContext = this.$activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppConfig.INSTANCE.getClass();
        faceFeatureExtractor.init(applicationContext, AppConfig.getLicenseKey());
        byte[] bytes = this.$bytesCapturedImg;
        // decodeByteArray returns null for bytes it cannot decode. In that case the check below
        // throws, so null never reaches extract.
        Bitmap bitmapImg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Intrinsics.checkNotNullExpressionValue(bitmapImg, "bitmapImg");
        String feature = faceFeatureExtractor.extract(bitmapImg);
        // Both null and an empty string count as a failed extraction.
        if (feature == null || feature.length() == 0) {
            this.$captureResultCodeVO.element = CaptureResultCode.FAIL_EXTRACT_FEATURE;
        } else {
            this.$captureResultCodeVO.element = CaptureResultCode.SUCCESS;
            CaptureResult captureResult = this.$activity.captureImgVo;
            // The activity must have set captureImgVo before this runs. If it is null, the body
            // throws here and finishWithResult is never reached.
            if (captureResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_captureImgVO");
                throw null;
            }
            captureResult.featureData = feature;
            // The same byte array the constructor received is stored as cropImage; no copy is
            // made.
            captureResult.cropImage = this.$bytesCapturedImg;
        }
        VerifyDetector verifyDetector = faceFeatureExtractor.detector;
        if (verifyDetector != null) {
            verifyDetector.destroy();
        }
        // Both branches reach this call, so the activity finishes with whichever code was written
        // above.
        this.$activity.finishWithResult((CaptureResultCode) this.$captureResultCodeVO.element);
        return Unit.INSTANCE;
    }
}
