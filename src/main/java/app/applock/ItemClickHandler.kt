/*
 * A click handler that runs as a (View) -> Unit function, routed by listenerType. Type 0 opens the
 * tapped album by putting a VaultMediaListFragment in the centerView of ActivityVaultGetMedia.
 * Type 1 hands the tapped vault folder's name to the VaultFolderCallback. Any other type saves the
 * grid's scroll position and starts ActivityMediaDetailView for the tapped media item. Position
 * and adapter are captured at construction, so a new handler is made on each bind.
 */
package app.applock

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.vault.ui.MediaAlbumInfo
import app.vault.ui.MediaData
import app.vault.ui.VaultAlbumFragment
import app.vault.ui.VaultFolderData
import app.vault.ui.VaultFolderCallback
import app.vault.ui.VaultMediaFragment
import app.vault.ui.VaultMediaListFragment
import net.sylelin.whoru.R
import net.sylelin.whoru.vault.ActivityMediaDetailView
import net.sylelin.whoru.vault.ActivityVaultGetMedia
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import app.common.LogTags

class ItemClickHandler(
    val listener : RecyclerView.Adapter<*>,
    val position : Int,
    val listenerType : Int): Lambda<Unit>(1), Function1<View, Unit> {

    /**
     * The clicked view is not used. Everything comes from the adapter and position captured at
     * construction.
     */
    override fun invoke(view: View) {
        if(listenerType == 0){
            val gAdapter = listener as GalleryAdapter
            Log.d(LogTags.tag(gAdapter), "click item goto view album = " + (gAdapter.data as List<MediaAlbumInfo>)[position].name)
            val albumName = (gAdapter.data as List<MediaAlbumInfo>)[position].name
            val gKt = gAdapter.listener as VaultAlbumFragment
            Log.d(LogTags.tag(gKt), "gotoAlbumList() = " + albumName)
            val activity = gKt.activity as ActivityVaultGetMedia
            val albumFragment = VaultMediaListFragment()
            val bundle = Bundle()
            // The new fragment receives the album to show and the vault folder it belongs to
            // through its arguments, under the keys type, album and vault_saved_folder.
            bundle.putString("type", "vault_file")
            bundle.putString("album", albumName)
            bundle.putString("vault_saved_folder", gKt.folderName)
            albumFragment.arguments = bundle
            val transaction = activity.supportFragmentManager.beginTransaction()
            // replace is committed without addToBackStack, so this transaction is not recorded for
            // Back to undo.
            transaction.replace(R.id.centerView, albumFragment)
            transaction.commit()
        }else if (listenerType == 1){
            val adapter = listener as VaultItemAdapter
            Log.d(LogTags.tag(adapter), "click item goto view Vault folder = " + (adapter.dataList[position] as VaultFolderData).name)
            val folderName = (adapter.dataList[position] as VaultFolderData).name
            val vaultItemAdapterKt = adapter.listener as VaultFolderCallback
            vaultItemAdapterKt.onFolderSelected(folderName)
        }else {
            val adapter = listener as VaultItemAdapter
            val vaultMediaFragmentKt = adapter.listener as VaultMediaFragment
            val item = adapter.dataList[position] as MediaData
            val gridLayoutManager = vaultMediaFragmentKt.requireBinding().recyclerView.layoutManager as GridLayoutManager
            // scrollPosition is stored on the fragment before leaving. target stays -1 when no
            // view is found, and it is only logged.
            vaultMediaFragmentKt.scrollPosition = gridLayoutManager.J0()
            val firstView = gridLayoutManager.M0(0, gridLayoutManager.v(), true, false)
            var target = -1
            if (firstView != null) {
                target = gridLayoutManager.getPosition(firstView)
            }
            Log.d(
                LogTags.tag(vaultMediaFragmentKt),
                " FABtnFileAndFolder()::Click::scrollState=" + vaultMediaFragmentKt.scrollPosition + ", scrollPoint=" + target
            )
            // The detail screen receives the item id, its index in the list, the folder name and
            // the media type as extras.
            val mediaDetailIntent = Intent(vaultMediaFragmentKt.activity, ActivityMediaDetailView::class.java)
            mediaDetailIntent.putExtra("vault_media", item.itemId)
            mediaDetailIntent.putExtra("media_index", position)
            mediaDetailIntent.putExtra(
                "vault_folder",
                vaultMediaFragmentKt.folderName
            )
            mediaDetailIntent.putExtra("type", item.mediaType)
            vaultMediaFragmentKt.startActivity(mediaDetailIntent)
        }
    }
}
