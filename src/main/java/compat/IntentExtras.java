package compat;

import android.content.Intent;

import applock.CaptureResult;

/**
 * The preview screen's typed intent extras (API 33+ getSerializableExtra with a class).
 */
public class IntentExtras {
    public static CaptureResult getCaptureImgVo(Intent intent) {
        return intent.getSerializableExtra("captureImgVo", CaptureResult.class);
    }

    public static Boolean getCameraModeFront(Intent intent) {
        return intent.getSerializableExtra("IS_CAMERA_MODE_FRONT", Boolean.class);
    }

    public static CaptureResult getCaptureResult(Intent intent) {
        return getCaptureImgVo(intent);
    }
}
