/*
 * Handles clicks for three list kinds, picked by listenerType. Types 0 and 1 flip the selected
 * flag of the clicked vault item and mirror it into the holder's checkbox. They then recount the
 * selected items across the fragment's full list, push that count and a total to the hosting
 * activity, and show the bottom bar only while something is selected. Type 2 only logs and asks
 * IntruderFragment to save the clicked position. listener and viewHolder are untyped and are cast
 * according to the mode.
 */
package app.applock

import android.util.Log
import android.view.View
import app.applock.ui.IntruderFragment
import app.intruder2.IntruderAdapter
import app.intruder2.IntruderViewHolder
import app.vault.ui.MediaData
import app.vault.ui.MediaFileInfo
import app.vault.ui.VaultSelectedFragment
import app.vault.ui.VaultMediaListFragment
import net.sylelin.whoru.vault.ActivityMediaSelected
import net.sylelin.whoru.vault.ActivityVaultGetMedia
import app.common.LogTags

class ItemCheckClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        if(listenerType == 0){
            val adapter = listener as VaultItemAdapter
            val viewHolder = viewHolder as DeleteItemViewHolder
            val item = adapter.dataList[position] as MediaData
            item.selected = !item.selected
            viewHolder.binding.checkBox.isChecked = item.selected
            val fragment = adapter.listener as VaultSelectedFragment
            val vaultUnlockedActivity = fragment.activity as ActivityMediaSelected
            var mediaSelected = 0
            // The count is rebuilt from fragment.items on each click instead of moved by one. For
            // example, checking a third item while two are selected gives 3.
            for(media in fragment.items) {
                if(media.selected) {
                    mediaSelected++
                }
            }
            // mediaSelected starts at 0 and only grows, so reporting depends only on the
            // RecyclerView having an adapter.
            if(mediaSelected >= 0) {
                val recyclerAdapter = fragment.requireBinding().recyclerView.adapter
                if(recyclerAdapter != null) {
                    vaultUnlockedActivity.updateSelectionState(mediaSelected, recyclerAdapter.itemCount)
                }
            }
            if(mediaSelected > 0) {
                fragment.requireBinding().bottomBar.visibility = View.VISIBLE
            }else{
                fragment.requireBinding().bottomBar.visibility = View.INVISIBLE
            }
        } else if(listenerType == 1){
            val adapter = listener as GalleryAdapter
            val mediaHolder = viewHolder as VaultMediaHolder
            val items = adapter.data as List<MediaFileInfo>
            items[position].selected = !items[position].selected
            mediaHolder.binding.checkBox.isChecked = items[position].selected
            val fragment = adapter.listener as VaultMediaListFragment
            val vaultUnlockedActivity = fragment.activity as ActivityVaultGetMedia
            var mediaSelected = 0
            for(media in fragment.mediaItems) {
                if(media.selected) {
                    mediaSelected++
                }
            }
            // Both branches report the count here, and the total is taken from the fragment's
            // mediaAdapter list instead of the RecyclerView's adapter.
            if(mediaSelected > 0) {
                fragment.requireBinding().bottomBar.visibility = View.VISIBLE
                vaultUnlockedActivity.updateSelectionState(mediaSelected, (fragment.mediaAdapter.data as List<MediaFileInfo>).size)
            }else{
                fragment.requireBinding().bottomBar.visibility = View.INVISIBLE
                vaultUnlockedActivity.updateSelectionState(mediaSelected, (fragment.mediaAdapter.data as List<MediaFileInfo>).size)
            }
        } else{
            // In this mode the fields hold other kinds of object: listener is the
            // IntruderViewHolder and viewHolder is the IntruderAdapter, as the third constructor
            // sets them.
            val intruderViewHolder = listener as IntruderViewHolder
            val adapter = viewHolder as IntruderAdapter

            Log.d(LogTags.tag(intruderViewHolder), " intruderImgADS onclick")
            val listenerIS = adapter.callbacks as IntruderFragment
            listenerIS.saveScrollState(position)
        }
    }

    private var listener = Any()
    private var position = 0
    private var listenerType = 0
    /**
     * Every constructor assigns this, so it is initialised before onClick can run.
     */
    private lateinit var viewHolder : Any

    constructor(adapter : VaultItemAdapter, _position : Int, itemHolder : DeleteItemViewHolder, _listenerType : Int){
        listener = adapter
        position = _position
        viewHolder = itemHolder
        listenerType = _listenerType
    }

    // gallery
    constructor(adapter : GalleryAdapter, _position : Int, itemHolder : VaultMediaHolder, _listenerType : Int){
        listener = adapter
        position = _position
        viewHolder = itemHolder
        listenerType = _listenerType
    }

    // intruder
    constructor(intruderViewHolder : IntruderViewHolder, intruderAdapter : IntruderAdapter, _position : Int){
        listener = intruderViewHolder
        viewHolder = intruderAdapter
        position = _position
        // listenerType is fixed at 2 here. The other constructors take it from the caller, and any
        // value other than 0 or 1 sends a click to this intruder branch.
        listenerType = 2
    }
}
