/*
 * Lists the images and videos of one device album, newest first, in a three-column grid inside
 * ActivityVaultGetMedia, and supports selecting all or none. s runs the MediaStore query for the
 * album named by the album argument, replaces mediaItems and mediaAdapter with the results, and
 * wires the host's check box and this fragment's content layout to VaultClickListener.
 * setAllSelection sets every item's selected flag, rebuilds the adapter and reports counts back to
 * the host.
 */
package app.vault.ui

import android.content.res.Resources
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.applock.GalleryAdapter
import app.handlers.AppPreferences
import app.ui.binding.ListHeaderBinding
import net.sylelin.whoru.R
import net.sylelin.whoru.vault.ActivityVaultGetMedia
import logging.LogTags
import base.BaseFragment

class VaultMediaListFragment : BaseFragment(19) {

    var mediaItems: ArrayList<MediaFileInfo> = arrayListOf()

    /**
     * Starts over the empty initial list; s and setAllSelection each replace it with an adapter
     * built over the current mediaItems.
     */
    var mediaAdapter: GalleryAdapter = GalleryAdapter(mediaItems, this)

    var savedFolder: String? = null
    var albumName: String? = null

    private val binding by lazy { app.handlers.BindingFactory(this, 25).invoke() as ListHeaderBinding }
    fun requireBinding() = binding

    /**
     * Counts go to the host as (selected, total): with 12 items, selecting all sends (12, 12) and
     * clearing sends (0, 12). contentLayout is shown only while all are selected.
     */
    fun setAllSelection(isAllSelect: Boolean) {
        val activity = this.activity as ActivityVaultGetMedia
        mediaItems.forEach {
            it.selected = isAllSelect
        }

        // Installing a fresh adapter over the same list makes every cell bind again with the new
        // flags.
        mediaAdapter = GalleryAdapter(mediaItems, this)
        binding.itemList.adapter = mediaAdapter
        if (isAllSelect) {
            // 전체 선택
            activity.updateSelectionState((mediaAdapter.data as List<*>).size, (mediaAdapter.data as List<*>).size)

            binding.contentLayout.visibility = View.VISIBLE
        } else {
            // 전체 선택해제
            activity.updateSelectionState(0, (mediaAdapter.data as List<*>).size)

            binding.contentLayout.visibility = View.INVISIBLE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LogTags.tag(this), "onCreate()::")
        // Only album and vault_saved_folder are kept, and without an album argument the !! on
        // albumName in s throws.
        arguments?.let {
            it.getString("type")
            albumName = it.getString("album")
            savedFolder = it.getString("vault_saved_folder" )
        }
    }

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.d(LogTags.tag(this), "onCreateView()::")

        val activity = this.activity as ActivityVaultGetMedia

        // The header shows the title_albums string and the album name joined by a slash.
        val param = getString(R.string.selected_item)
        activity.updateTitle(param, true)


        val firstPath = getString(R.string.title_albums)
        val secondPath = albumName
        val title = "$firstPath / $secondPath"
        Log.d(LogTags.tag(this), " setTitle()::albumName = $albumName")
        binding.headerText.text = title

        Log.d(LogTags.tag(this), " loadMediaListData()::")

        val context = this.activity as ActivityVaultGetMedia
        val recyclerView = binding.itemList

        // images (media_type 1) and videos (media_type 3) of the selected album
        val selectionArgs = arrayOf("1", "3", albumName!!)
        val contentResolver = context.contentResolver
        val mediaList = ArrayList<MediaFileInfo>()
        val projection = arrayOf(
            "_id", "_display_name", "_data", "media_type", "mime_type", "_size", "date_added",
            "date_modified", "datetaken", "bucket_display_name", "bucket_id"
        )
        // A null cursor skips the loop and leaves an empty grid, and use closes the cursor even if
        // reading a row throws.
        contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            "(media_type = ? OR media_type = ?) AND bucket_display_name = ?",
            selectionArgs,
            "date_added DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Every column read here is in the projection, so getColumnIndex never returns -1
                // for them.
                val itemID = cursor.getString(cursor.getColumnIndex("_id"))
                val displayName = cursor.getString(cursor.getColumnIndex("_display_name"))
                val filePath = cursor.getString(cursor.getColumnIndex("_data"))
                val mediaType = cursor.getInt(cursor.getColumnIndex("media_type"))
                val mimeType = cursor.getString(cursor.getColumnIndex("mime_type"))
                val size = cursor.getString(cursor.getColumnIndex("_size"))
                // This row's bucket name shadows the field, and the selection makes it equal to
                // the requested album.
                val albumName = cursor.getString(cursor.getColumnIndex("bucket_display_name"))
                // Size is kept as text, and a row with a null _size gets "0" instead.
                var mediaFile = MediaFileInfo(itemID, displayName, filePath, mediaType, mimeType, "0", albumName)
                if (size != null) {
                    mediaFile = MediaFileInfo(itemID, displayName, filePath, mediaType, mimeType, size, albumName)
                }
                mediaList.add(mediaFile)
            }
        }

        // Both fields are replaced together, so the adapter and setAllSelection work on the
        // queried list.
        mediaItems = mediaList.toMutableList() as ArrayList<MediaFileInfo>

        mediaAdapter = GalleryAdapter(mediaItems, this)

        requireContext().apply {
            recyclerView.layoutManager = GridLayoutManager(this, 3)
        }
        recyclerView.adapter = mediaAdapter

        // 16 dp from the system density, e.g. a density of 3.0 gives 48 px.
        val spacingInPx = (16 * Resources.getSystem().displayMetrics.density).toInt()
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spacingInPx, 0))


        Log.d(LogTags.tag(this), " fragmentSubTabButton()::")
        val activity2 = this.activity as ActivityVaultGetMedia

        // The host's check box and this fragment's content layout get the same listener class with
        // ids 0 and 1.
        activity2.getBinding().checkBox.setOnClickListener(VaultClickListener(this, activity2, 0))
        binding.contentLayout.setOnClickListener(VaultClickListener(this, activity2, 1))
        return binding.rootFrame
    }
}
