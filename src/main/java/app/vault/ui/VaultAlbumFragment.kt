/*
 * Builds the list of device media albums shown inside ActivityVaultGetMedia, in a vertical
 * RecyclerView through GalleryAdapter. onCreate keeps only the vault_saved_folder argument,
 * exposed as folderName. onCreateView does all the work synchronously: it queries MediaStore,
 * folds the rows into one MediaAlbumInfo per bucket name, stores the result in albums, and then
 * chooses between the list and the container view. On R and later, one Files query covers images
 * and videos together; earlier versions run an image query and then a video query into the same
 * list.
 */
package app.vault.ui

import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.applock.GalleryAdapter
import app.core.base.BaseFragment
import app.core.base.LogTags
import app.handlers.BindingFactory
import app.ui.binding.RecyclerFrameBinding
import net.sylelin.whoru.vault.ActivityVaultGetMedia

class VaultAlbumFragment : BaseFragment(18) {
    val binding: RecyclerFrameBinding by lazy { BindingFactory(this, 28).invoke() as RecyclerFrameBinding }

    private var albums = mutableListOf<MediaAlbumInfo>()
    private var savedFolder: String? = null
    /**
     * Null when the fragment was created without a vault_saved_folder argument.
     */
    val folderName: String? get() = savedFolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LogTags.tag(this), "onCreate()::")
        arguments?.let {
            val type = it.getString("type")
            val album = it.getString("album")
            savedFolder = it.getString("vault_saved_folder")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d(LogTags.tag(this), "onCreateView()::")
        // The fragment must be hosted by ActivityVaultGetMedia, otherwise this cast throws
        // ClassCastException.
        val activity = this.activity as ActivityVaultGetMedia

        // Each time the view is created, the host's checkbox is cleared and hidden while this
        // album list is shown.
        activity.getBinding().checkBox.isChecked = false
        activity.getBinding().checkBox.visibility = View.INVISIBLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val contentResolver = activity.contentResolver

            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DISPLAY_NAME,
            )

            // Restricts the Files table to rows whose MEDIA_TYPE is image or video, passed as
            // bound arguments, so other kinds of files are left out.
            val selection =
                MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?"
            val selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )

            val albumMap: MutableList<MediaAlbumInfo> = mutableListOf()

            // Sorting newest first means the first row seen for each bucket is its most recently
            // added item, and that row's DATA path becomes the album thumbnail.
            val cursor = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
            )

            // use closes the cursor when the block ends; query may return null, in which case no
            // albums are added.
            cursor.use {
                if (it != null) {
                    while (it.moveToNext()) {
                        val albumName =
                            it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val thumbnail =
                            it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                        val mediaType =
                            it.getInt(it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE))
                        var isAvailable: Boolean = false
                        // Albums are matched by display name with a full scan of the list on each
                        // row, and the scan does not stop at a match. Since a name is only added
                        // when no match exists, at most one entry ever matches. Example: buckets
                        // Camera, Camera, Screenshots, Camera in that order give two entries, with
                        // Camera's fileCount raised twice over its initial value.
                        albumMap.forEach { p ->
                            if (p.name.equals(albumName)) {
                                isAvailable = true
                                p.fileCount += 1
                            }
                        }
                        if (!isAvailable) {
                            // A new album records the media type of its first, newest row; later
                            // rows of a different type do not change it.
                            var album = MediaAlbumInfo(
                                mediaType,
                                albumName,
                                thumbnail
                            )
                            albumMap.add(album)
                        }
                    }
                }
            }
            // albumMap is local, so albums is replaced with a fresh list each time the view is
            // created and rows are not counted twice on recreation.
            albums = albumMap.toMutableList()
        } else {
            //Use images media
            val contentResolver = activity.contentResolver

            // Before R, the image and video passes share this list, so an album name present in
            // both keeps the image entry: its type stays MEDIA_TYPE_IMAGE and its thumbnail stays
            // the newest image, while each video only raises its fileCount.
            val albumMap: MutableList<MediaAlbumInfo> = mutableListOf()
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Images.Media.DATE_ADDED
            )
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            cursor.use {
                if (it != null) {
                    while (it.moveToNext()) {
                        val albumName =
                            it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val thumbnail =
                            it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                        var isAvailable: Boolean = false

                        albumMap.forEach { p ->
                            if (p.name.equals(albumName)) {
                                isAvailable = true
                                p.fileCount += 1
                            }
                        }
                        if (!isAvailable) {
                            // Every album created in this pass is tagged as an image, since this
                            // cursor reads only the images table.
                            var album = MediaAlbumInfo(
                                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                                albumName,
                                thumbnail
                            )
                            albumMap.add(album)
                        }
                    }
                }
            }

            //Use videos media
            val projectionVideo = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Video.Media.DATE_ADDED
            )
            val cursor2 = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projectionVideo,
                null,
                null,
                MediaStore.Video.Media.DATE_ADDED + " DESC"
            )
            // Runs after the image pass, so videos only create entries for bucket names that had
            // no images.
            cursor2.use {
                if (it != null) {
                    while (it.moveToNext()) {
                        val albumName =
                            it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val thumbnail =
                            it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                        var isAvailable: Boolean = false
                        albumMap.forEach { p ->
                            if (p.name.equals(albumName)) {
                                isAvailable = true
                                p.fileCount += 1
                            }
                        }
                        if (!isAvailable) {
                            var album = MediaAlbumInfo(
                                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                                albumName,
                                thumbnail
                            )
                            albumMap.add(album)
                        }
                    }
                }
            }

            albums = albumMap.toMutableList()
        }

        // With at least one album, the list is shown and container is hidden; with none, the
        // visibility is reversed and no adapter is set.
        if (albums.size > 0) {
            var adapter = GalleryAdapter(albums, this)
            //Set layout manager and adapter on recyclerView
            binding.vaultAlbumsView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            binding.vaultAlbumsView.adapter = adapter
            binding.vaultAlbumsView.visibility = View.VISIBLE
            binding.container.visibility = View.INVISIBLE
        } else {
                binding.vaultAlbumsView.visibility = View.INVISIBLE
                binding.container.visibility = View.VISIBLE
        }
        return binding.root
    }
}
