/*
 * Shows folders in a grid with a checkbox on each. onCreateViewHolder inflates a folder item and
 * records that layout's own text colors. onBindViewHolder reuses those colors for folders with no
 * files, and loads a thumbnail with Glide and white text for folders that have files. It then
 * restores each checkbox from the item's selected flag, recounts every selected item into
 * checkedCount, and attaches a FolderCheckChangeListener built with the adapter and the bound
 * position.
 */
package app.applock;

import app.vault.ui.VaultFolderData;
import app.vault.ui.VaultFolderFragment2;

import androidx.recyclerview.widget.RecyclerView;

import app.vault.binding.FolderItemBinding;

import j6.i_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.sylelin.whoru.R;

public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list whose elements are cast to VaultFolderData on each access; the field is final, so
     * the adapter always reads the same list and its item count follows that list's size.
     */
    public final List dataList;
    public final VaultFolderFragment2 listener;
    /**
     * Number of items whose selected flag is set; within this class it is set only at the end of
     * each bind, from a pass over the whole list.
     */
    public int checkedCount;
    /**
     * Text colors taken from the most recently inflated layout in onCreateViewHolder; still null
     * before the first holder is created, which RecyclerView does before any bind.
     */
    private android.content.res.ColorStateList defaultNameColors;
    private android.content.res.ColorStateList defaultCountColors;

    public FolderListAdapter(Context context, List dataList, VaultFolderFragment2 listener) {
        super();
        i_2.f(dataList, "dataList");
        i_2.f(listener, "listener");
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder in this adapter only returns FolderGridHolder.
        FolderGridHolder holder = (FolderGridHolder)viewHolder;
        // With files, the thumbnail is loaded and both texts turn white. Otherwise the image
        // is cleared and the texts are set in their layout colors.
        if (((VaultFolderData)this.dataList.get(position)).fileCount > 0) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
            String thumbnail = ((VaultFolderData)this.dataList.get(position)).thumbnail;
            // If the thumbnail fails to load, Glide shows the empty folder drawable instead;
            // centerCrop scales to fill the view and crops the overflow, and dontAnimate skips the
            // transition.
            requestManager.load(thumbnail).centerCrop().dontAnimate().error(R.drawable.ic_emply_folder)
                    .into((ImageView) holder.binding.imageFolder);
            ((TextView) holder.binding.textName).setText(((VaultFolderData)this.dataList.get(position)).name);
            ((TextView) holder.binding.textCount).setText(String.valueOf(((VaultFolderData)this.dataList.get(position)).fileCount));
            ((TextView) holder.binding.textName).setTextColor(android.graphics.Color.WHITE);
            ((TextView) holder.binding.textCount).setTextColor(android.graphics.Color.WHITE);
        } else {
            // Clearing cancels any pending load on this recycled view, so a thumbnail requested
            // for an earlier folder cannot land on this row.
            com.bumptech.glide.Glide.with(this.context).clear((ImageView) holder.binding.imageFolder);
            ((TextView) holder.binding.textName).setText(((VaultFolderData)this.dataList.get(position)).name);
            ((TextView) holder.binding.textCount).setText(String.valueOf(((VaultFolderData)this.dataList.get(position)).fileCount));
            ((TextView) holder.binding.textName).setTextColor(this.defaultNameColors);
            ((TextView) holder.binding.textCount).setTextColor(this.defaultCountColors);
        }

        // The overlay is shown only when the folder has files and a thumbnail path is set.
        // Otherwise it is hidden with INVISIBLE.
        if (!i_2.a(((VaultFolderData)this.dataList.get(position)).thumbnail, "") && ((VaultFolderData)this.dataList.get(position)).fileCount > 0) {
            ((View) holder.binding.thumbnailOverlay).setVisibility(View.VISIBLE);
        } else {
            ((View) holder.binding.thumbnailOverlay).setVisibility(View.INVISIBLE);
        }


        ((CheckBox) holder.binding.checkBox).setVisibility(View.VISIBLE);
        CheckBox checkBox = (CheckBox) holder.binding.checkBox;
        // The previous listener is removed and setChecked runs before the new listener is attached,
        // so restoring the stored state does not report a change through any listener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(((VaultFolderData)this.dataList.get(position)).selected);
        // Example: with 10 folders of which 3 are selected, binding any row sets checkedCount to
        // 3, whatever row is bound.
        int selectedCount = 0;
        for (Object item : this.dataList) {
            if (((VaultFolderData)item).selected) {
                ++selectedCount;
            }
        }
        this.checkedCount = selectedCount;

        // The listener gets the position of this bind; when the row is rebound at another
        // position, it gets a new listener with the new value.
        checkBox.setOnCheckedChangeListener(new FolderCheckChangeListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FolderItemBinding itemBinding = FolderItemBinding.inflate(inflater, parent);
        // Captured before any bind can turn the texts white, so a recycled row showing a folder
        // with no files can be put back to the layout's own colors.
        this.defaultNameColors = ((TextView) itemBinding.textName).getTextColors();
        this.defaultCountColors = ((TextView) itemBinding.textCount).getTextColors();
        return new FolderGridHolder(itemBinding);
    }
}
