/*
 * Turns a cropped face image from the face lock screen into a result code and, when possible, a
 * feature string with a similarity score. It then hands the filled CaptureResult to the screen's
 * view model through handleAuthResult. Extraction runs only when $onlyDetectFace is 0 and image
 * bytes are present. Otherwise a failure code is chosen from $onlyDetectFace and the bytes. The
 * same CaptureResult object passed in is mutated and then forwarded, so its earlier fields are
 * kept unless overwritten here.
 */
package app.biometric.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sensetime.ssidmobile.sdk.verify.VerifyDetector;

import app.coroutines.Continuation;
import app.face.FaceFeatureExtractor;
import app.functions.Function2;
import app.handlers.AppPreferences;
import app.internal.Intrinsics;
import app.launcher.CoroutineScope;
import app.license.AppConfig;
import app.runtime.Unit;
import applock.CaptureResult;
import applock.CaptureResultCode;
import coroutine.LambdaImpl;

import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;

public final class FaceFeatureExtractCoroutine extends LambdaImpl implements Function2 {
    public final byte[] $cropImageBytes;
    public final CaptureResult $cropImageData;
    /**
     * Selects the outcome. 0 requests feature extraction, 1 gives FAIL_HACK, and 2 or 30 give
     * FAIL_TIME_OUT. Any other value with bytes present gives FAIL_UNKNOWN.
     */
    public final int $onlyDetectFace;
    public final AppLockScreenFace $tmp0;

    public FaceFeatureExtractCoroutine(byte[] bArr, CaptureResult captureResult, int i, AppLockScreenFace appLockScreenFace, Continuation continuation) {
        super(2, continuation);
        this.$cropImageBytes = bArr;
        this.$cropImageData = captureResult;
        this.$onlyDetectFace = i;
        this.$tmp0 = appLockScreenFace;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FaceFeatureExtractCoroutine(this.$cropImageBytes, this.$cropImageData, this.$onlyDetectFace, this.$tmp0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        FaceFeatureExtractCoroutine coroutine = (FaceFeatureExtractCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        // cropImage is replaced only by a non-empty array. A null or empty input leaves whatever
        // cropImage already held.
        if (this.$cropImageBytes != null && !(this.$cropImageBytes.length == 0)) {
            this.$cropImageData.cropImage = this.$cropImageBytes;
        }
        // Both conditions are needed. With $onlyDetectFace 0 but no bytes, control goes to the
        // else branch and yields FAIL_NOT_FIND_FACE_IMAGE.
        if (this.$onlyDetectFace == 0 && this.$cropImageBytes != null && !(this.$cropImageBytes.length == 0)) {
            // A new extractor is created and initialised with the app context and face key on
            // every run, and its detector is released at the end of this branch.
            FaceFeatureExtractor faceFeatureExtractor = new FaceFeatureExtractor();
            Context applicationContext = this.$tmp0.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            AppConfig appConfig = AppConfig.INSTANCE;
            faceFeatureExtractor.init(applicationContext, AppConfig.getFaceKey());
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and that null
            // reaches the not-null check on the next line.
            Bitmap bitmapImg = BitmapFactory.decodeByteArray(this.$cropImageBytes, 0, this.$cropImageBytes.length);
            Intrinsics.checkNotNullExpressionValue(bitmapImg, "bitmapImg");
            String extract = faceFeatureExtractor.extract(bitmapImg);
            // Only a non-null, non-empty feature string counts as success. Both null and an empty
            // string lead to FAIL_EXTRACT_FEATURE.
            if (extract != null && !(extract.length() == 0)) {
                this.$cropImageData.resultCode = CaptureResultCode.SUCCESS;
                this.$cropImageData.featureData = extract;
                // The new feature is compared with the one stored under
                // app_state_register_face_feature. An empty string is used when nothing is stored.
                this.$cropImageData.similarity = faceFeatureExtractor.compare((String) AppPreferences.get("app_state_register_face_feature", ""), extract);
            } else {
                this.$cropImageData.resultCode = CaptureResultCode.FAIL_EXTRACT_FEATURE;
            }
            // The detector is destroyed whether extraction succeeded or not. This line is not
            // reached if extract throws.
            VerifyDetector verifyDetector = faceFeatureExtractor.detector;
            if (verifyDetector != null) {
                verifyDetector.destroy();
            }
        } else {
            // The checks run in order. For example, $onlyDetectFace 2 with bytes present gives
            // FAIL_TIME_OUT; 0 with empty bytes falls through to FAIL_NOT_FIND_FACE_IMAGE; 7 with
            // bytes present gives FAIL_UNKNOWN.
            this.$cropImageData.resultCode = this.$onlyDetectFace == 1 ? CaptureResultCode.FAIL_HACK : (this.$onlyDetectFace == 2 || this.$onlyDetectFace == 30) ? CaptureResultCode.FAIL_TIME_OUT : (this.$cropImageBytes == null || this.$cropImageBytes.length == 0) ? CaptureResultCode.FAIL_NOT_FIND_FACE_IMAGE : CaptureResultCode.FAIL_UNKNOWN;
        }
        int stable = AppLockScreenFace.$stable;
        // Every path, success or failure, forwards the result to the view model.
        this.$tmp0.getViewModel().handleAuthResult(this.$cropImageData);
        return Unit.INSTANCE;
    }
}
