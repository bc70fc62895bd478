package app.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sensetime.ssidmobile.sdk.verify.VerifyDetector;

import app.coroutines.Continuation;
import app.face.FaceFeatureExtractor;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.license.AppConfig;
import app.runtime.Unit;
import applock.CaptureResult;
import applock.CaptureResultCode;
import coroutine.LambdaImpl;

import net.sylelin.whoru.FakeCalculatorActivity;

/**
 * The calculator's silent face check: fills a CaptureResult from the cropped face of a liveness
 * result (feature and similarity to the registered face) and hands it to the view model.
 */
public final class FaceImageProcessor extends LambdaImpl implements Function2 {
    public final byte[] cropImage;
    public final CaptureResult captureResult;
    public final int detectState;
    public final FakeCalculatorActivity activity;

    public FaceImageProcessor(byte[] cropImage, CaptureResult captureResult, int detectState, FakeCalculatorActivity activity, Continuation completion) {
        super(2, completion);
        this.cropImage = cropImage;
        this.captureResult = captureResult;
        this.detectState = detectState;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FaceImageProcessor(this.cropImage, this.captureResult, this.detectState, this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FaceImageProcessor) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.x(result);
        boolean hasImage = this.cropImage != null && this.cropImage.length != 0;
        if (hasImage) {
            this.captureResult.cropImage = this.cropImage;
        }
        // Detect state 0 is a passed liveness check; 1 a spoof, 2 and 30 a time-out.
        if (this.detectState == 0 && hasImage) {
            FaceFeatureExtractor extractor = new FaceFeatureExtractor();
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            extractor.init(applicationContext, AppConfig.getFaceKey());
            Bitmap bitmap = BitmapFactory.decodeByteArray(this.cropImage, 0, this.cropImage.length);
            String feature = bitmap != null ? extractor.extract(bitmap) : null;
            if (feature != null && feature.length() != 0) {
                this.captureResult.resultCode = CaptureResultCode.SUCCESS;
                this.captureResult.featureData = feature;
                this.captureResult.similarity = extractor.compare((String) AppPreferences.get("app_state_register_face_feature", ""), feature);
            } else {
                this.captureResult.resultCode = CaptureResultCode.FAIL_EXTRACT_FEATURE;
            }
            VerifyDetector detector = extractor.detector;
            if (detector != null) {
                detector.destroy();
            }
        } else {
            this.captureResult.resultCode = this.detectState == 1 ? CaptureResultCode.FAIL_HACK : (this.detectState == 2 || this.detectState == 30) ? CaptureResultCode.FAIL_TIME_OUT : !hasImage ? CaptureResultCode.FAIL_NOT_FIND_FACE_IMAGE : CaptureResultCode.FAIL_UNKNOWN;
        }
        this.activity.getViewModel().handleAuthResult(this.captureResult);
        return Unit.INSTANCE;
    }
}
