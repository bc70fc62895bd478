package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import java.io.File

/**
 * The vault's file helper (kind 28): moves a hidden file back to where it came from and registers
 * it with the media store again, deletes a hidden file, and decodes small thumbnails of media
 * files for the album and media grids. Also known as FileRenamer, FileMediaProvider, MediaStorage
 * and FrameSampler(28).
 */
open class VaultMediaRepository(val kind: Int) {

    /** Moves [hiddenPath] back to [originalPath] and scans it in; false when the move failed. */
    fun restoreFile(context: Context, hiddenPath: String, originalPath: String, mimeType: String?): Boolean {
        val source = File(hiddenPath)
        val target = File(originalPath)
        target.parentFile?.mkdirs()
        var moved = source.renameTo(target)
        if (!moved && source.exists()) {
            // renameTo fails across mount points: copy, then drop the hidden copy.
            moved = try {
                source.copyTo(target, overwrite = true)
                source.delete()
            } catch (e: Exception) {
                Log.e("VaultMediaRepository", "restore failed: $hiddenPath", e)
                false
            }
        }
        if (moved) {
            MediaScannerConnection.scanFile(context, arrayOf(originalPath), mimeType?.let { arrayOf(it) }, null)
        }
        return moved
    }

    fun restore(context: Context, hiddenPath: String, originalPath: String, mimeType: String?): Boolean =
        restoreFile(context, hiddenPath, originalPath, mimeType)

    suspend fun hideFileSuspend(context: Context, hiddenPath: String, originalPath: String, mimeType: String?): Boolean =
        restoreFile(context, hiddenPath, originalPath, mimeType)

    /** Deletes the hidden file of the vault item [itemId]. */
    fun delete(itemId: String): Boolean {
        val file = File(Environment.getExternalStorageDirectory().toString() + "/.hide_lock_file/.pe/" + itemId)
        return file.exists() && file.delete()
    }

    /** A thumbnail-sized decode of the image at [path], or null when it can't be read. */
    fun imageBitmap(context: Context, path: String): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= THUMB_SIZE && bounds.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2
        }
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** The first frame of the video at [path], or null when it can't be read. */
    fun videoFrame(context: Context, path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    companion object {
        private const val THUMB_SIZE = 256
    }
}
