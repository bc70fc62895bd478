/*
 * Moves each selected media item of the host fragment into the hidden vault directory and records
 * it in the vault's encrypted metadata. It reads the media list (wm) and the folder list (wf),
 * renames each selected file under a timestamp id, and adds a MediaData entry for each move that
 * succeeds. It then writes the whole list back and updates the target folder's entry, with UI
 * steps on the main thread before and after.
 */
package app.vault.ui

import android.os.Environment
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityVaultGetMedia
import org.json.JSONArray
import heartbeat.VaultManager
import logging.LogTags
import text.TextExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hide Item Add
 */
class AddMediaItemsCoroutine(
    private val host: VaultMediaListFragment,
    private val app: WhoRUApp,
    private val activity: ActivityVaultGetMedia
) {
    suspend fun run() {
        withContext(Dispatchers.Main) { hideMediaItems(app, activity) }
        val vaultManager = VaultManager(0x14)
        val fileF = ".hide_lock_file/.pe/wf"
        val fData = VaultManager.readDecryptedFile(fileF)

        val fileM = ".hide_lock_file/.pe/wm"
        val decryptedM = VaultManager.readDecryptedFile(fileM)
        // An empty string or a literal "[]" gives a fresh empty list instead of parsing.
        val mediaList = if (decryptedM != "[]" && decryptedM != "") VaultManager.parseVaultItems(decryptedM) else ArrayList()

        // newId and cType end up holding the id and type of the last file that moved; an empty
        // newId after the loop means no move succeeded.
        var newId = ""
        var cType = 0
        var total = 0
        val selectedItems = host.mediaItems.filter { it.selected }
        selectedItems.forEach { item ->
            val srcFile = File(item.path)

            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_sss", Locale.getDefault())
            // The running index tells apart items stamped within the same formatted time, e.g.
            // ..._0 and ..._1.
            val itemId = "${dateFormat.format(Date())}_$total"

            val originFilename = srcFile.name
            val reName = TextExtensions.reName(originFilename, "")
            val fileSize = srcFile.length()
            val dateModified = srcFile.lastModified()

            // Image Move

            val originPath = item.path
            val orgFile = File(originPath)
            val destDir = File(Environment.getExternalStorageDirectory(), ".hide_lock_file/.pe")
            if (!destDir.exists()) destDir.mkdirs()
            // A failed rename skips the item: nothing is recorded and total does not advance.
            if (!orgFile.renameTo(File(destDir, itemId))) {
                Log.w(LogTags.tag(vaultManager), " addMediaItem()::move failed $originPath")
                return@forEach
            }
            newId = itemId

            cType = item.mediaType
            val cMimeType = item.mimeType
            val cMediaTitle = item.name
            var cMediaId = newId
            var cSize = fileSize
            val fileUri = item.path
            val cFolder = host.savedFolder.toString()
            var fileLocation = 0L
            var uploadCheck = false
            Log.d(LogTags.tag(vaultManager), " addMediaItem()::$cFolder")
            // The entry keeps the original path as its uri and the fragment's saved folder as its
            // folder, with location 0 and upload flag false.
            mediaList.add(MediaData(
                cMediaId, cType, cMimeType, cMediaTitle,
                reName, cSize, fileUri, cFolder, fileLocation,
                dateModified, uploadCheck
            ))
            total++
        }
        vaultManager.updateVaultMedia2("", mediaList)
        // fileCount Dir Count
        var fileCount = 0
        // Counts old and new entries alike whose folder equals the saved folder; this becomes the
        // folder's fileCount.
        mediaList.forEach {
            val folderName = host.savedFolder.toString()
            if (folderName == it.folder)
                fileCount++
        }

        // Meta File(F) DataUpdate
        if (newId != "") {
            val folderName = host.savedFolder.toString()
            Log.d(LogTags.tag(vaultManager), " updateVaultFolderInfo()::")
            val jsonArray = JSONArray(fData)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val entryName = jsonObject.getString("name")
                val preThumbnail = VaultManager.getVaultDirectory() + "/.hide_lock_file/.pe/" + newId
                // Only the first matching folder entry is updated; if none matches, the folder
                // list is written back unchanged.
                if (entryName == folderName) {
                    jsonObject.put("thumbnail", preThumbnail)
                    jsonObject.put("thumbnailType", cType)
                    jsonObject.put("fileCount", fileCount)
                    break
                }
            }

            // 업데이트된 JSON배열을 문자열로 변환
            val updatedMetaData = jsonArray.toString()
            VaultManager.writeEncryptedFile(updatedMetaData, ".hide_lock_file/.pe/wf")
        }
        // The refresh runs only after the file moves and metadata writes have finished.
        withContext(Dispatchers.Main) { refreshMediaDetail(app, activity) }
    }
}
