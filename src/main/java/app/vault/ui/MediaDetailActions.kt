/*
 * Maps a detail-screen button, chosen by actionId, to its click action. 0 asks to confirm
 * deletion, 1 opens the folder picker to move the current item, 2 unhides it in the background,
 * and any other id opens the fullscreen video player.
 */
package app.vault.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityFullscreenVideo
import net.sylelin.whoru.vault.ActivityMediaDetailView
import app.handlers.DialogActionRunnable
import app.popup.CustomDialog
import logging.LogTags

class MediaDetailActions(private val view: ActivityMediaDetailView, private val actionId: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (actionId) {
            0 -> {
                Log.d(LogTags.tag(view), "click AreaBtnDel:: mediaIndex = ${view.mediaIndex}")
                val app = view.application as WhoRUApp
                CustomDialog("vault_delete_popup").also {
                    // Confirming hands off to DialogActionRunnable with code 4 and cancelling runs
                    // MediaDetailViewBinder with code 1; a touch outside the dialog does not
                    // dismiss it.
                    it.onConfirmListener = DialogActionRunnable(view, app, 4)
                    it.onCancelListener = MediaDetailViewBinder(view, 1)
                    it.cancelOnTouchOutside = false
                }.show(view.supportFragmentManager, "vault_delete_popup")
            }
            1 -> {
                Log.d(LogTags.tag(view), "click AreaBtnMove::")
                view.binding.frame1.visibility = View.VISIBLE
                view.binding.root.findViewById<View>(R.id.AreaHiddenFiles).visibility = View.INVISIBLE
                view.binding.titleText.text = view.getString(R.string.vault_btn_text_move)
                view.binding.panel4.visibility = View.INVISIBLE

                // The move flow passes a list argument, here with one element: the current media
                // name.
                val selectedItems = ArrayList<String>().apply {
                    add(view.mediaName)
                }
                val fragment = VaultFolderListFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", "vault_media_single")
                        // The qualifier is needed: inside the fragment's apply block, a bare view
                        // would resolve to the fragment's own view and not to the detail activity.
                        putString("src_folder", this@MediaDetailActions.view.vaultFolder)
                        putStringArrayList("vault_selected_items", selectedItems)
                    }
                }
                view.supportFragmentManager.beginTransaction()
                    .replace(R.id.centerView, fragment)
                    .commit()
            }
            2 -> {
                Log.d(LogTags.tag(view), "click AreaBtnUnlock::")

                val app = view.application as WhoRUApp
                // The new scope is not bound to the activity's lifecycle; the coroutine switches
                // to the main thread on its own for UI work.
                CoroutineScope(Dispatchers.IO).launch {
                    UnhideItemCoroutine(app, view).run()
                }
            }
            else -> {
                val app = view.application as WhoRUApp
                // The item is looked up in the app-wide list by the current mediaIndex, which must
                // be in range here.
                val item = app.extraItems[view.mediaIndex]

                val intent = Intent(view, ActivityFullscreenVideo::class.java)
                intent.putExtra("vault_media", item.itemId)
                intent.putExtra("media_index", view.mediaIndex)
                intent.putExtra("type", item.mediaType)
                view.startActivity(intent)
                view.overridePendingTransition(0, 0)
            }
        }
    }
}
