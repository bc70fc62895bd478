/*
 * Gesture callbacks whose behaviour is chosen by kind, with target cast to the type that kind
 * expects. Kind 0 expects an ActivityFullscreenImage: a long enough horizontal fling navigates
 * between media, and a single tap closes the activity. Kind 1 expects a GestureTarget and forwards
 * long presses to its listener. Any other gesture for either kind falls back to
 * SimpleOnGestureListener behaviour.
 */
package app.vault.ui;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import gesture.GestureTarget;
import kotlin.jvm.internal.Intrinsics;
import logging.LogTags;
import net.sylelin.whoru.vault.ActivityFullscreenImage;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments are (target, kind). A target of the wrong type for its kind throws
     * ClassCastException at the first gesture that kind handles.
     */
    public ImageGestureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                if (motionEvent != null) {
                    // x is the distance travelled to the left. A start x of 500 and an end x of
                    // 200 give 300. That calls navigateMedia(..., 1) only if 300 exceeds
                    // widthLimit and the horizontal velocity f exceeds heightLimit. Travel to the
                    // right past the same limits calls navigateMedia(..., 0).
                    float x = motionEvent.getX() - motionEvent2.getX();
                    ActivityFullscreenImage activityFullscreenImage = (ActivityFullscreenImage) this.target;
                    if (x > activityFullscreenImage.widthLimit && Math.abs(f) > activityFullscreenImage.heightLimit) {
                        ActivityFullscreenImage.navigateMedia(activityFullscreenImage, 1);
                    } else if (motionEvent2.getX() - motionEvent.getX() > activityFullscreenImage.widthLimit && Math.abs(f) > activityFullscreenImage.heightLimit) {
                        ActivityFullscreenImage.navigateMedia(activityFullscreenImage, 0);
                    }
                }
                // The fling counts as consumed even when neither threshold is met or the start
                // event is null.
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                GestureTarget gestureTarget = (GestureTarget) this.target;
                View.OnLongClickListener onLongClickListener = gestureTarget.longClickListener;
                // With no listener set, the long press is dropped without any action.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(gestureTarget.view);
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                Log.e(LogTags.tagOf(this), "onSingleTapUp()::");
                ((ActivityFullscreenImage) this.target).finish();
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
