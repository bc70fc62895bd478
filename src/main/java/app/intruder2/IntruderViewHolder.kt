/*
 * Holds one intruder row and decides what opening its picture does. The root view's clicks go to a
 * ClickHandler. openPicture opens the full-size picture for the pro state or a paid item.
 * Otherwise it shows a reward-ad dialog whose confirm action gets the position, path, this holder
 * and the context.
 */
package app.intruder2

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.handlers.AppPreferences
import app.handlers.ClickHandler
import app.popup.CustomDialog
import app.ui.binding.IntruderItemBinding
import net.sylelin.whoru.view.intruderBigPicture.IntruderBigPictureActivity

class IntruderViewHolder(
    @JvmField val adapter: IntruderAdapter,
    @JvmField val binding: IntruderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(ClickHandler(this, 12))
    }

    fun openPicture(context: Context, path: String?, paid: Boolean?, position: Int) {
        // The stored state defaults to the none value, so only an explicit pro value or paid ==
        // true opens the picture directly.
        val state = AppPreferences.get("app_state_whoru_paid", "WhoRU_None") as String?
        if (state == "WhoRU_Pro" || paid == true) {
            // A null path opens nothing, even when access is allowed.
            if (path != null) {
                val intent = Intent(context, IntruderBigPictureActivity::class.java).apply {
                    putExtra("IMG_FILE_PATH", path)
                }
                context.startActivity(intent)
            }
        } else {
            val dialog = CustomDialog("ADS_for_picture")
            dialog.onConfirmListener = RewardAdBroadcastAction(position, path, this, context)
            dialog.cancelOnTouchOutside = false
            // The cast requires the context to be an AppCompatActivity; any other context throws
            // ClassCastException.
            dialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                "ADS_for_picture"
            )
        }
    }
}
