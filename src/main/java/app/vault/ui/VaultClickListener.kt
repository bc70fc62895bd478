/*
 * Handles clicks in the vault media picker. Action 0 copies the select-all checkbox state onto the
 * fragment's items, and any other action starts hiding the selected items.
 */
package app.vault.ui

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityVaultGetMedia
import logging.LogTags

class VaultClickListener(
    private val host: VaultMediaListFragment,
    private val activity: ActivityVaultGetMedia,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                Log.d(LogTags.tag(host), " chkBoxTitleAll click()::")
                if (activity.binding.chkBoxTitleAll.isChecked()) {
                    Log.d(LogTags.tag(host), " isChecked = true::")
                    host.setAllSelection(true)
                } else {
                    Log.d(LogTags.tag(host), " isChecked = false::")
                    host.setAllSelection(false)
                }
            }
            else -> {
                Log.d(LogTags.tag(host), "AreaHiddenFiles.setOnClickListener():: ")
                val app = activity.application as WhoRUApp
                // Hiding runs on the IO dispatcher in a fresh scope, so the click returns at once;
                // AddMediaItemsCoroutine switches to the main thread itself for its UI steps.
                CoroutineScope(Dispatchers.IO).launch {
                    AddMediaItemsCoroutine(host, app, activity).run()
                }
            }
        }
    }
}
