// Stand-in for the SenseTime SSID verify SDK's VerifyDetector (the SDK and its native libraries can't be had).
// The SDK checks its licence before it builds a detector; that check can't run here and is never passed: the
// constructor always refuses with STException, so the app's extraction failure path runs. No key is made.
package com.sensetime.ssidmobile.sdk.verify;

import android.content.Context;
import android.graphics.Bitmap;

import com.sensetime.ssidmobile.sdk.liveness.silent.STException;

public class VerifyDetector {
    public static final int ERROR_LICENSE = 1;

    public VerifyDetector(Context context, String licensePath) throws STException {
        throw new STException("License check unavailable: " + licensePath, ERROR_LICENSE);
    }

    public String extractFeature(Bitmap image) throws STException {
        throw new STException("Detector not initialised", ERROR_LICENSE);
    }

    public float compare(String first, String second) throws STException {
        throw new STException("Detector not initialised", ERROR_LICENSE);
    }

    public void destroy() {
    }
}
