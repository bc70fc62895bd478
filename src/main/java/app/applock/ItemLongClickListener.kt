/*
 * Long-press handler for vault lists. Type 0 passes the pressed folder's itemId to onFolderChanged
 * on the VaultFolderCallback. Any other type saves the media grid's scroll position and opens
 * ActivityMediaSelected with the folder, the scroll position and the pressed item id, without a
 * transition animation. Returning true consumes the long press.
 */
package app.applock

import android.app.Activity
import android.content.Intent
import android.view.View
import app.vault.ui.MediaData
import app.vault.ui.VaultFolderCallback
import app.vault.ui.VaultFolderData
import app.vault.ui.VaultMediaFragment
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.vault.ActivityMediaSelected
import androidx.recyclerview.widget.GridLayoutManager

class ItemLongClickListener: View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if(listenerType == 0){
            val adapter = listener as VaultItemAdapter
            // The value passed on is the folder's itemId, not its name.
            val folderName = (adapter.dataList[position] as VaultFolderData).itemId
            val vaultItemAdapterKt = adapter.listener as VaultFolderCallback

            vaultItemAdapterKt.onFolderChanged(folderName)
        }else{
            val adapter = listener as VaultItemAdapter
            val itemId = (adapter.dataList[position] as MediaData).itemId
            val vaultItemAdapterKt = adapter.listener as VaultMediaFragment
            val gridLayoutManager = vaultItemAdapterKt.requireBinding().recyclerView.layoutManager as GridLayoutManager
            vaultItemAdapterKt.scrollPosition = gridLayoutManager.J0()
            // The cast requires the fragment to be hosted by MainActivity.
            val activity: Activity = vaultItemAdapterKt.activity as MainActivity
            val mediaSelectedIntent = Intent(vaultItemAdapterKt.activity, ActivityMediaSelected::class.java)
            mediaSelectedIntent.putExtra("type", "vault_media")
            mediaSelectedIntent.putExtra("vault_selected_items", vaultItemAdapterKt.folderName)
            mediaSelectedIntent.putExtra("vault_scroll", vaultItemAdapterKt.scrollPosition)
            mediaSelectedIntent.putExtra("vault_selected_id", itemId)
            vaultItemAdapterKt.startActivity(mediaSelectedIntent)
            // Called right after startActivity, so zero for both animations removes the enter and
            // exit transitions of this switch.
            activity.overridePendingTransition(0, 0)
        }
        return true
    }

    private var listener = Any()
    private var position = 0
    private var listenerType = 0

    /**
     * The third argument is stored as listenerType: 0 selects the folder branch and any other
     * value the media branch.
     */
    constructor(adapter : VaultItemAdapter, itemPosition : Int, folderName : Int){
        listener = adapter
        position = itemPosition
        listenerType = folderName
    }
}
