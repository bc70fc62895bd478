/*
 * Handles a folder row's checkbox toggle. It writes the new state into the adapter's
 * VaultFolderData at the stored position and adjusts the adapter's running checked count. It then
 * reports that count and the item total to the hosting ActivityFolderSelected, and shows the
 * bottom bar only while at least one folder is checked.
 */
package app.applock

import android.view.View
import android.widget.CompoundButton
import net.sylelin.whoru.vault.ActivityFolderSelected

class FolderCheckChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton : CompoundButton, checked : Boolean) {
        (listener.dataList[position] as app.vault.ui.VaultFolderData).selected = checked
        if(checked){
            // checkedCount is recounted from dataList on each bind and moved by one here. On
            // uncheck it never goes below 0.
            listener.checkedCount += 1
        }else{
            if(listener.checkedCount > 0) listener.checkedCount -= 1
        }
        val checkCount = listener.checkedCount
        val fragmentKt = listener.listener
        val activity = fragmentKt.activity as ActivityFolderSelected
        // The count is reported only while the RecyclerView has an adapter, because the total
        // comes from that adapter's itemCount.
        if(checkCount >= 0) {
            val recyclerAdapter = fragmentKt.requireBinding().recyclerView.adapter
            if(recyclerAdapter != null) {
                activity.updateSelectionState(checkCount, recyclerAdapter.itemCount)
            }
        }
        if(checkCount > 0) {
            fragmentKt.requireBinding().bottomBar.visibility = View.VISIBLE
        }else{
            fragmentKt.requireBinding().bottomBar.visibility = View.INVISIBLE
        }
    }

    private var listener : FolderListAdapter
    private var position = 0

    /**
     * The position is fixed at construction, so the listener has to be rebuilt whenever the row is
     * rebound to another index.
     */
    constructor(adapter : FolderListAdapter, itemPosition : Int){
        listener = adapter
        position = itemPosition
    }
}
