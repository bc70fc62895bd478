/*
 * Turns one face capture attempt into a filled CaptureResult and hands it to the activity's view
 * model. invokeSuspend first stores a non-empty image as the crop, then picks a result code from
 * mode and the image. In success mode it decodes the bytes to a bitmap, extracts a feature string
 * and compares it with the face feature saved in preferences. Every path that does not throw ends
 * in handleAuthResult.
 */
package app.biometric.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sensetime.ssidmobile.sdk.verify.VerifyDetector;

import app.continuation.Continuation;
import app.face.FaceFeatureExtractor;
import app.functions.Function2;
import app.handlers.AppPreferences;
import app.internal.Intrinsics;
import app.license.AppConfig;
import app.runtime.Unit;
import app.state.AuthScreenState;
import applock.CaptureResult;
import applock.CaptureResultCode;
import coroutine.LambdaImpl;
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;
import com.bumptech.glide.c_2;

public final class CaptureFaceFeatureCoroutine extends LambdaImpl implements Function2 {
    private static final int MODE_SUCCESS = 0;   // 성공
    private static final int MODE_FAIL_OTHER_ERROR = 1;  // 해킹탐지
    private static final int MODE_FAIL_TIME_OUT = 2;  // 시간초과

    /**
     * May be null or empty; both cases skip the crop and feature-extraction steps.
     */
    public final byte[] imageBytes;
    public final CaptureResult result;
    public final int mode;

    public final CheckAppLaunchNewActivity activity;

    public CaptureFaceFeatureCoroutine(byte[] image, CaptureResult attemptResult, int resultMode, CheckAppLaunchNewActivity checkAppLaunchNewActivity, Continuation completion) {
        super(2, completion);
        imageBytes = image;
        result = attemptResult;
        mode = resultMode;
        activity = checkAppLaunchNewActivity;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((CaptureFaceFeatureCoroutine) create((Continuation) completion, (AuthScreenState) state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        CaptureFaceFeatureCoroutine anon = new CaptureFaceFeatureCoroutine(imageBytes, result, mode, activity, completion);
        return anon;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        c_2.x(outcome);
        // The crop is only overwritten with real data, so a null or empty capture leaves any
        // earlier cropImage in result untouched.
        if (imageBytes != null) {
            if (!(imageBytes.length == 0)) {
                result.cropImage = imageBytes;
            }
        }
        // Success needs both mode 0 and usable bytes. Mode 0 with a null image falls through: mode
        // is not 1, 2 or 30, so it ends as FAIL_NOT_FIND_FACE_IMAGE.
        if (MODE_SUCCESS == mode && imageBytes != null && !(imageBytes.length == 0)) {
            // 특징벡터추출
            FaceFeatureExtractor faceFeatureExtractor = new FaceFeatureExtractor();
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The try starts at init so the detector is destroyed even when init, decoding or
            // extraction throws; the exception still propagates, and handleAuthResult is then
            // skipped.
            try {
                faceFeatureExtractor.init(applicationContext, AppConfig.getVerifyConfig());

                Bitmap bitmapImg = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                // decodeByteArray returns null for bytes it cannot decode, and that null reaches
                // this check instead of producing a result code.
                Intrinsics.checkNotNullExpressionValue(bitmapImg, "bitmapImg");
                String feature = faceFeatureExtractor.extractFeature(bitmapImg);
                if (feature == null || (feature.length() == 0)) {
                    result.resultCode = CaptureResultCode.FAIL_EXTRACT_FEATURE;
                } else {
                    result.resultCode = CaptureResultCode.SUCCESS;
                    result.featureData = feature;
                    // SUCCESS here means a feature was extracted, not that it matched; the match
                    // score goes separately into similarity. With no registered face, the empty
                    // default string is compared.
                    String registeredFeature = (String) AppPreferences.getString("app_state_register_face_feature", "");
                    result.similarity = faceFeatureExtractor.compareFeature(registeredFeature, feature);
                }
            } finally {
                VerifyDetector detector = faceFeatureExtractor.detector;
                if (detector != null) {
                    detector.destroy();
                }
            }
        } else if (mode == MODE_FAIL_OTHER_ERROR) {
            result.resultCode = CaptureResultCode.FAIL_HACK;
        } else if (mode == MODE_FAIL_TIME_OUT || mode == 30) {
            result.resultCode = CaptureResultCode.FAIL_TIME_OUT;
        } else if (imageBytes == null || (imageBytes.length == 0)) {
            result.resultCode = CaptureResultCode.FAIL_NOT_FIND_FACE_IMAGE;
        } else {
            // Reached for any other mode with a non-empty image, e.g. mode 5 with 100 bytes.
            result.resultCode = CaptureResultCode.FAIL_UNKNOWN;
        }
        activity.getViewModel().handleAuthResult(this.result);
        return Unit.INSTANCE;
    }
}
