/*
 * Reacts to visibility changes of the fullscreen player's controls by placing and showing the
 * control layout, or by hiding the system UI when they go away.
 */
package app.vault.ui

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import net.sylelin.whoru.R
import net.sylelin.whoru.vault.ActivityFullscreenVideo
import player.UiVisibilityListener

class FullscreenControlsListener(private val activity: ActivityFullscreenVideo) : UiVisibilityListener {

    override fun onVisibilityChange(visibility: Int) {
        if (visibility == View.VISIBLE) {
            val params = activity.controlViewBinding.layoutView.layoutParams as ViewGroup.MarginLayoutParams
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait, only tall players get a lift: a 1080-wide view gives 1080 × 1.5 =
                // 1620, so at 1920 high it gets the landscape end margin as bottom margin, at 1500
                // high it gets 0.
                if (activity.binding.value.playerView.width * 1.5 < activity.binding.value.playerView.height) {
                    params.bottomMargin = activity.resources.getDimensionPixelSize(R.dimen.margin_end_landscape)
                } else {
                    params.bottomMargin = 0
                }
                // Setting layoutParams again makes the changed margin take effect.
                activity.controlViewBinding.layoutView.layoutParams = params
            } else {
                params.bottomMargin = 0
                activity.controlViewBinding.layoutView.layoutParams = params
            }

            activity.controlViewBinding.overlay.visibility = View.VISIBLE
            activity.controlViewBinding.layoutView.visibility = View.VISIBLE
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN | IMMERSIVE_STICKY
            activity.window.decorView.systemUiVisibility = 5888
        } else {
            activity.hideSystemUi(activity)
        }
    }
}
