/*
 * Handles the three buttons of a folder's media grid, with behaviour chosen by the actionId given
 * at construction: 0 opens the sort sheet, 1 the picker sheet, and any other value starts
 * ActivityVaultGetMedia for the current folder. It reads and writes the fragment's scrollPosition
 * and binding, so clicks rely on the fragment's view and its GridLayoutManager already existing.
 */
package app.vault.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.vault.ActivityVaultGetMedia

internal class VaultMediaClickListener(
    private val fragment: VaultMediaFragment,
    private val activity: MainActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // Sort
                fragment.scrollPosition = 0

                val sortFragment = VaultSortFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", "vault_media")
                        putString("album", fragment.folderName)
                    }
                }
                sortFragment.show(activity.supportFragmentManager, VaultSortFragment::class.simpleName)
            }
            1 -> {
                // Select Mode
                val recyclerLayoutManager =
                    fragment.binding.vaultFolderView.layoutManager as GridLayoutManager
                // Is -1 when no cell is fully visible; the fragment only scrolls back for values
                // above 0.
                fragment.scrollPosition = recyclerLayoutManager.findFirstCompletelyVisibleItemPosition()
                android.util.Log.d(
                    LogTags.tag(fragment),
                    " vaultMenu.setOnClickListener()::scrollState=${fragment.scrollPosition}"
                )

                val vaultMediaPickerFragment = VaultMediaPickerFragment().apply {
                    arguments = Bundle().apply {
                        putString("type", "vault_media")
                        // The folder name travels under vault_selected_items, together with the
                        // saved scroll index.
                        putString("vault_selected_items", fragment.folderName)
                        putInt("vault_scroll", fragment.scrollPosition)
                    }
                }
                vaultMediaPickerFragment.show(activity.supportFragmentManager, VaultMediaPickerFragment::class.simpleName)
            }
            else -> {
                // Add Image/Video
                if (fragment.mediaList.size > 0) {
                    val recyclerLayoutManager =
                        fragment.binding.vaultFolderView.layoutManager as GridLayoutManager
                    fragment.scrollPosition = recyclerLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val scrollPoint = recyclerLayoutManager.findFirstCompletelyVisibleItemPosition()
                    android.util.Log.d(
                        LogTags.tag(fragment),
                        " FABtnFileAndFolder()::Click::scrollState=${fragment.scrollPosition}, scrollPoint=$scrollPoint"
                    )
                }

                val albumNumber = fragment.folderName
                // A fragment created without a vault_folder argument has a null name, so this
                // button then does nothing.
                if (albumNumber != null) {
                    val intent = Intent(activity, ActivityVaultGetMedia::class.java)
                    intent.putExtra("vault_folder", albumNumber)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
