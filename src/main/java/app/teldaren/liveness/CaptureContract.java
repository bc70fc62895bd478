/*
 * Builds the intent that opens the camera preview screen for a capture request, and turns that
 * screen's reply back into a CaptureResult. createIntent stores the request under the captureImgVo
 * extra, and parseResult reads the same key back, so both methods must keep that key in step.
 */
package app.teldaren.liveness;

import app.handlers.AppPreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.compat.IntentExtras;

import app.result.ResultContract;

import app.runtime.jvm.Intrinsics;

import java.io.Serializable;

import applock.CaptureResult;

import net.sylelin.whoru.view.camera.TeldarenPreviewActivity;

import app.logging.LogTags;

public final class CaptureContract extends ResultContract {
    /**
     * This is always true, so every intent built here carries true under IS_CAMERA_MODE_FRONT.
     */
    public final boolean frontCamera = true;

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The cast comes before the null checks. An input of another type throws
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        CaptureResult inputVO = (CaptureResult) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inputVO, "inputVO");
        Intent intent = new Intent(context, (Class<?>) TeldarenPreviewActivity.class);
        intent.putExtra("captureImgVo", inputVO);
        intent.putExtra("IS_CAMERA_MODE_FRONT", this.frontCamera);
        return intent;
    }

    @Override
    public final Object parseResult(Intent obj, int resultCode) {
        Serializable serializable;
        AppPreferences.logResult(resultCode, "parseResult resultCode 30001:", LogTags.tagFor(this));
        CaptureResult captureResult = null;
        // Any result code other than 30001, or a null intent, skips parsing and falls through to
        // the default result below.
        if (30001 == resultCode && obj != null) {
            // API 33 and newer read the extra through IntentExtras.getCaptureResult. Older
            // versions use getSerializableExtra with an instanceof check, so an extra of the wrong
            // type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = IntentExtras.getCaptureResult(obj);
            } else {
                Serializable serializableExtra = obj.getSerializableExtra("captureImgVo");
                serializable = serializableExtra instanceof CaptureResult ? (CaptureResult) serializableExtra : null;
            }
            captureResult = (CaptureResult) serializable;
        }
        // Callers never receive null; a missing or unusable extra yields a new default
        // CaptureResult.
        return captureResult != null ? captureResult : new CaptureResult();
    }
}
