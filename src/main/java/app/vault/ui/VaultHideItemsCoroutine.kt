/*
 * Suspending routine for the folder-selection screen. It shows a loading dialog on Main. Then, for
 * every selected folder in app.vaultFolderData, it passes each media entry of the .pe/wm list
 * whose folder matches to VaultMediaRepository.hideFileSuspend, along with the entry's stored
 * path, original path and MIME type. Next it saves the media list, and in the .pe/wf file it sets
 * fileCount to 0 and clears the thumbnail of those folders. Finally, on Main, it dismisses the
 * dialog, shows a toast and finishes the activity. The file work runs on the caller's dispatcher;
 * only the dialog and toast steps switch to Main. VaultHideItemsCoroutine wraps the routine as a
 * block that takes a CoroutineScope.
 */
package app.vault.ui

import android.os.Environment
import android.util.Log
import android.widget.Toast
import app.handlers.FieldSelector
import heartbeat.VaultManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lists.ListOrder
import media.VaultMediaRepository
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityFolderSelected
import org.json.JSONArray
import util.LogTags

suspend fun hideItems(
    app: WhoRUApp,
    activity: ActivityFolderSelected
) {
    // The dialog must be shown on the main thread before the file work starts.
    withContext(Dispatchers.Main) {
        app.showLoadingDialog2(activity)
    }

    val vaultFolderData = app.vaultFolderData
    Log.d(
        LogTags.tag(app),
        "[vault]vaultFolderSelectedhideItems()::vaultFolderData.size = " + vaultFolderData.size
    )

    val vaultManager = VaultManager(20)
    val vaultMediaRepository = VaultMediaRepository(28)

    // ========== 1. 사용되는 폴더의 모든 미디어 파일 이동 ==========

    // vaultList 읽기
    val vaultMediaJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm")
    // Every media entry is loaded, including those outside the selected folders, because the whole
    // list is saved again below.
    val allVaultMedia = VaultManager.parseVaultItems(vaultMediaJson)

    val usedFolders = ArrayList<String>()

    // 선택된 각 폴더에 대해
    for (selectedFolder in vaultFolderData) {
        if (selectedFolder.selected) {
            // The names collected here drive the folder-file update in step 2.
            val folderName = selectedFolder.name  // 폴더명만 사용 (트림 없음)
            usedFolders.add(folderName)

            // vaultList에서 해당 폴더를 사용하는 모든 미디어 찾기
            for (item in allVaultMedia) {
                // vaultList.folder와 폴더명 정확히 비교
                if (item.folder == folderName) {
                    // The selected flag is set on each matched entry in the in-memory list before
                    // that list is passed on below.
                    item.selected = true
                    // The source path is the external storage root plus /.hide_lock_file/.pe/ plus
                    // the entry's itemId.
                    val sourcePath =
                        Environment.getExternalStorageDirectory()
                            .toString() + "/.hide_lock_file/.pe/" + item.itemId
                    vaultMediaRepository.hideFileSuspend(
                        app.applicationContext,
                        sourcePath,
                        item.originalPath,
                        item.mimeType
                    )
                }
            }

            // Only the in-memory folder data is zeroed here; the folder file is updated in step 2.
            selectedFolder.fileCount = 0
        }
    }

    // vaultList 저장
    ListOrder.update(allVaultMedia, FieldSelector.THIRD)
    vaultManager.updateVaultMedia2("", allVaultMedia)

    // ========== 2. vaultFolders 업데이트 ==========

    // vaultFolders 읽기
    val vaultFoldersJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf")
    Log.d(LogTags.tag(vaultManager), " updateFolderCount()::")
    val foldersArray = JSONArray(vaultFoldersJson)
    var i2 = 0
    val size = usedFolders.size
    // For each used folder name, only the first folder object with that name is reset, because of
    // the break. If no folder was selected, the file is still rewritten unchanged.
    while (true) {

        if (i2 >= size) {
            break
        }
        val folderName = usedFolders[i2]

        var i3 = 0
        val length1 = foldersArray.length()
        while (true) {
            if (i3 >= length1) {

                break
            }
            val folder2 = foldersArray.getJSONObject(i3)
            if (folder2.getString("name") == folderName) {
                folder2.put("fileCount", 0)
                folder2.put("thumbnail", "")
                break
            }
            i3++
        }
        i2++
    }

    val writeUsedByLabels = foldersArray.toString()
    VaultManager.writeEncryptedFile(
        writeUsedByLabels,
        ".hide_lock_file/.pe/wf"
    )
    // Runs after both files are written, so finishing the activity comes after all the changes are
    // saved.
    withContext(Dispatchers.Main) {
        app.dismissLoadingDialog2()
        Toast.makeText(
            activity.applicationContext,
            activity.getString(R.string.vault_toast_unhide_file),
            Toast.LENGTH_SHORT
        ).show()
        activity.finish()
    }
}

/** hideItems as the block VaultFolderSelectAction launches (the completion argument is unused). */
class VaultHideItemsCoroutine(
    private val app: WhoRUApp,
    private val activity: ActivityFolderSelected,
    completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = hideItems(app, activity)
}
