/*
 * Takes the item at the detail view's mediaIndex out of the vault. It drops the item from the
 * in-memory list and from the decrypted media list, restores its file to the original path, then
 * rewrites the media list and the folder's count.
 */
package app.vault.ui

import android.os.Environment
import android.util.Log
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityMediaDetailView
import app.handlers.AppPreferences
import app.handlers.NameMatchPredicate
import app.handlers.PredicateAdapter
import files.FileMediaProvider
import heartbeat.VaultManager
import logging.LogTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnhideItemCoroutine(private val app: WhoRUApp, private val view: ActivityMediaDetailView) {
    suspend fun run() {
        withContext(Dispatchers.Main) { refreshMediaDetail(app, view) }

        val index = view.mediaIndex
        AppPreferences.log(index, "[vault]vaultUnhideItem()::index = ", LogTags.tag(app))
        // An out-of-range index skips all file and metadata work, but both main-thread steps still
        // run.
        if (index >= 0 && index < app.extraItems.size) {
            val item = app.extraItems[index]
            val folder = item.folder
            app.extraItems.removeAt(index)
            val vaultManager = VaultManager(0x14)
            val filePath = ".hide_lock_file/.pe/wm"
            val decrypted = VaultManager.readDecryptedFile(filePath)
            val mediaItems = VaultManager.parseVaultItems(decrypted)
            // Entries accepted by the NameMatchPredicate built from the item are removed before
            // the list is written back.
            mediaItems.removeIf(PredicateAdapter(NameMatchPredicate(item, 1), 0))

            val filePeManager = FileMediaProvider(0x1c)
            val originalFilePathName = "${Environment.getExternalStorageDirectory()}/.hide_lock_file/.pe/${item.itemId}"
            filePeManager.restoreFile(app.applicationContext, originalFilePathName, item.originalPath, item.mimeType)

            val newItemId = vaultManager.updateVaultMedia2(folder, mediaItems)

            val fileF = ".hide_lock_file/.pe/wf"
            val fData = VaultManager.readDecryptedFile(fileF)
            // The count is the size of app.extraItems after the removal; for example, 5 items
            // before unhiding gives 4.
            val fileCount = app.extraItems.size
            vaultManager.updateFolderCount2(fData, fileCount, folder, newItemId)
        } else {
            Log.d(LogTags.tag(app), "Invalid index. Unable to remove data.")
        }
        withContext(Dispatchers.Main) { unhideMedia(app, view) }
    }
}
