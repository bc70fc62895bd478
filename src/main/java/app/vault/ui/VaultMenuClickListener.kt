/*
 * Handles two clicks from VaultMediaPickerFragment, chosen by kind: 0 hands the picker's state to
 * a selection activity, and any other value puts a SecuritySettingsFragment into MainActivity's
 * centerView. Both paths cast the picker's activity to MainActivity and dismiss the picker last.
 */
package app.vault.ui

import android.content.Intent
import android.util.Log
import android.view.View
import app.applock.ui.SecuritySettingsFragment
import app.core.base.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.vault.ActivityFolderSelected
import net.sylelin.whoru.vault.ActivityMediaSelected

internal class VaultMenuClickListener(
    private val owner: VaultMediaPickerFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // vault_folder goes to ActivityFolderSelected and any other mediaType to
            // ActivityMediaSelected; both receive the same type, vault_selected_items and
            // vault_scroll extras.
            0 -> if (owner.mediaType == "vault_folder") {
                val activity = owner.activity as MainActivity
                val frag = Intent(owner.activity, ActivityFolderSelected::class.java)
                frag.putExtra("type", owner.mediaType)
                frag.putExtra("vault_selected_items", owner.selectedItems)
                frag.putExtra("vault_scroll", owner.scrollPosition)
                owner.startActivity(frag)
                // Called right after startActivity so the new activity appears with no transition
                // animation.
                activity.overridePendingTransition(0, 0);
                owner.dismiss()
            } else {
                val activity = owner.activity as MainActivity
                val frag = Intent(owner.activity, ActivityMediaSelected::class.java)
                frag.putExtra("type", owner.mediaType)
                frag.putExtra("vault_selected_items", owner.selectedItems)
                frag.putExtra("vault_scroll", owner.scrollPosition)
                owner.startActivity(frag)
                activity.overridePendingTransition(0, 0);
                owner.dismiss()
            }
            else -> {
                val activity = owner.activity as MainActivity
                Log.d(LogTags.tag(activity), "[MainActivity][gotoFragmentSettings]")

                activity.playAds()
                activity.highlightNavTab("settings")
                // Replaces whatever fragment is in centerView, after the settings tab is
                // highlighted and before the review prompt check.
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.centerView, SecuritySettingsFragment())
                    .commit()

                activity.checkReviewPrompt()
                owner.dismiss()
            }
        }
    }
}
