package app.liveness;

import android.graphics.Rect;

/**
 * Receives what TeldaRenLiveness reports: the detection result (code 0 OK, 1 HACK, 2 TIME_OUT, 30
 * FACE_LOST, with the full frame and the face crop as JPEG), the face rectangle and the face status
 * (1..17). onResult, onFaceRect and onStatus are the engine's names; they lead to the names the
 * screens implement.
 */
public interface LivenessCallback {
    void onDetectState(int resultCode, byte[] fullJpeg, byte[] cropJpeg);

    void onLivenessFaceStatus(int faceStatus);

    void onInsetsChanged(Rect faceRect);

    default void onResult(int resultCode, byte[] fullJpeg, byte[] cropJpeg) {
        onDetectState(resultCode, fullJpeg, cropJpeg);
    }

    default void onFaceRect(Rect faceRect) {
        onInsetsChanged(faceRect);
    }

    default void onStatus(int faceStatus) {
        onLivenessFaceStatus(faceStatus);
    }
}
