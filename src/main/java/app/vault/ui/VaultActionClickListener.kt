/*
 * Handles clicks on the vault folder screen, with kind fixed at construction choosing the action:
 * 0 opens a VaultSortFragment dialog for folder sorting, 1 opens a VaultMediaPickerFragment, and
 * any other value opens a CustomDialog named editText_popup whose result goes to a
 * ViewActionHandler built on owner. Each branch writes owner.scrollPosition before showing its
 * dialog; only branch 1 stores a real position, and the others reset it to 0.
 */
package app.vault.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.core.base.LogTags
import app.handlers.ViewActionHandler
import app.popup.CustomDialog
import net.sylelin.whoru.MainActivity

internal class VaultActionClickListener(
    private val owner: VaultFolderFragment,
    val activity: MainActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Sort
                owner.scrollPosition = 0
                val newFrag = VaultSortFragment()
                val args = Bundle()
                args.putString("type", "vault_folder")
                args.putString("album", "")
                newFrag.arguments = args
                newFrag.show(activity.supportFragmentManager, VaultSortFragment::class.simpleName)
            }
            1 -> {
                // The cast assumes the folder list uses a GridLayoutManager. When no item is fully
                // visible, this returns RecyclerView.NO_POSITION (-1), which is stored and passed
                // on as vault_scroll.
                owner.scrollPosition =
                    (owner.binding.folderRecyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                Log.d(LogTags.tag(owner), " vaultMenu.setOnClickListener()::scrollState=${owner.scrollPosition}")

                val frag = VaultMediaPickerFragment()
                val args = Bundle()
                args.putString("type", "vault_folder")
                args.putString("vault_selected_items", "")
                args.putInt("vault_scroll", owner.scrollPosition)
                frag.arguments = args
                frag.show(activity.supportFragmentManager, VaultMediaPickerFragment::class.simpleName)
            }
            else -> {
                owner.scrollPosition = 0
                Log.d(LogTags.tag(owner), "FABtnFileAndFolder click()::")
                val popup = CustomDialog("editText_popup")
                popup.popupListener = ViewActionHandler(owner, 4)
                popup.cancelOnTouchOutside = false
                popup.show(activity.supportFragmentManager, "editText_popup")
            }
        }
    }
}
