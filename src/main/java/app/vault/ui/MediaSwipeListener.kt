/*
 * Turns gestures on the media detail screen into navigation. A fling switches the shown item
 * through changeViewItem2 with a direction code, and a single tap opens the fullscreen image or
 * video viewer for the current item.
 */
package app.vault.ui

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.util.Log
import logging.LogTags
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityFullscreenImage
import net.sylelin.whoru.vault.ActivityFullscreenVideo
import net.sylelin.whoru.vault.ActivityMediaDetailView
import kotlin.math.abs

class MediaSwipeListener(private val view: ActivityMediaDetailView) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Both thresholds are raw values, in pixels and in pixels per second, as MotionEvent and
     * onFling report them, with no density scaling.
     */
    private val distanceThreshold = 100
    private val velocityThreshold = 100

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var result = false
        // e1 can be null when the gesture's down event was not delivered; in that case the fling
        // is not consumed.
        e1?.let {
            val diffY = e2.y - it.y
            val diffX = e2.x - it.x
            // The dominant axis decides. For example, dx = -250 and dy = 40 is horizontal, and
            // with |velocityX| above 100 it is a left swipe, code 1. The codes are right 0, left
            // 1, up 2 and down 3.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > distanceThreshold && abs(velocityX) > velocityThreshold) {
                    if (diffX > 0) {
                        Log.e(LogTags.tag(this), "onSwipeRight()::")
                        view.changeViewItem2(0)
                    } else {
                        Log.e(LogTags.tag(this), "onSwipeLeft()::")
                        view.changeViewItem2(1)
                    }
                    result = true
                }
            } else {
                if (abs(diffY) > distanceThreshold && abs(velocityY) > velocityThreshold) {
                    if (diffY > 0) {
                        Log.e(LogTags.tag(this), "onSwipeBottom()::")
                        view.changeViewItem2(3)
                    } else {
                        Log.e(LogTags.tag(this), "onSwipeTop()::")
                        view.changeViewItem2(2)
                    }
                    result = true
                }
            }
        }
        // Returning false leaves short or slow flings unhandled.
        return result
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Only media types 1 and 3 open a viewer; for other types the tap does nothing but is
        // still reported as consumed.
        when (view.mediaType) {
            1 -> {
                val app = view.application as WhoRUApp
                val item = app.extraItems[view.mediaIndex]

                val intent = Intent(view, ActivityFullscreenImage::class.java)
                intent.putExtra("vault_media", item.itemId)
                intent.putExtra("media_index", view.mediaIndex)
                intent.putExtra("type", item.mediaType)
                view.startActivity(intent)
                view.overridePendingTransition(0, 0)
            }
            3 -> {
                val app = view.application as WhoRUApp
                val item = app.extraItems[view.mediaIndex]

                val intent = Intent(view, ActivityFullscreenVideo::class.java)
                intent.putExtra("vault_media", item.itemId)
                intent.putExtra("media_index", view.mediaIndex)
                intent.putExtra("type", item.mediaType)
                view.startActivity(intent)
                view.overridePendingTransition(0, 0)
            }
        }
        return true
    }
}
