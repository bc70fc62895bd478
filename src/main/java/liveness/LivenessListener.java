package liveness;

import android.graphics.Rect;

import app.liveness.LivenessCallback;

/**
 * The liveness callback as the combined lock screen and the background camera service name it.
 */
public interface LivenessListener extends LivenessCallback {
    void onFaceRectChanged(Rect rect);

    @Override
    default void onInsetsChanged(Rect faceRect) {
        onFaceRectChanged(faceRect);
    }
}
