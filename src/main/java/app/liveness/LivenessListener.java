package app.liveness;

import android.graphics.Rect;

/**
 * The liveness callback as the face lock screen and the preview screen name it.
 */
public interface LivenessListener extends LivenessCallback {
    void onFaceLocation(Rect location);

    void onFaceStatus(int faceStatus);

    @Override
    default void onInsetsChanged(Rect faceRect) {
        onFaceLocation(faceRect);
    }

    @Override
    default void onLivenessFaceStatus(int faceStatus) {
        onFaceStatus(faceStatus);
    }
}
