/*
 * Drives three list modes from one adapter class. The constructor that is called fixes the mode:
 * selectable media thumbnails, folder cards, or plain media thumbnails. The mode stored in
 * viewType, not the view type argument RecyclerView passes in, picks both the layout inflated in
 * onCreateViewHolder and the branch taken in onBindViewHolder, so each instance creates and binds
 * just one kind of holder. Media thumbnails are loaded with Glide from a path built from the
 * external storage root and the item id. Folder cards show their stored thumbnail only when that
 * file exists. Clicks, long clicks and checkbox clicks go to helper listener objects built with
 * the adapter, the bound position and a small integer tag.
 */
package app.applock;

import app.ui.binding.MediaItemBinding;

import app.vault.ui.VaultFolderData;
import app.vault.ui.MediaData;
import app.vault.ui.VaultSelectedFragment;
import app.vault.ui.VaultFolderCallback;
import app.vault.ui.VaultMediaFragment;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.AppPreferences;

import app.vault.binding.FolderItemBinding;

import app.util.ViewUtils;

import j6.i_2;

import l0.d_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.util.List;

import net.sylelin.whoru.R;

public final class VaultItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: selectable media items, 1: folders, 2: media items
    public final int viewType;
    public final Context context;
    public final List dataList;
    /**
     * Stored as Object so one field can hold whichever of the three constructor listener types was
     * passed; the mode in viewType tells which one it is.
     */
    public final Object listener;

    /**
     * Folder mode (1), taking a VaultFolderCallback; viewType is final, so the mode each
     * constructor sets lasts for the instance's lifetime.
     */
    public VaultItemAdapter(Context context, List dataList, VaultFolderCallback listener) {
        super();
        this.viewType = 1;
        i_2.f(dataList, "dataList");
        i_2.f(listener, "listener");
        this.context = context;
        this.dataList = dataList;
        this.listener = (Object)listener;
    }

    /**
     * Plain media mode (2), taking a VaultMediaFragment; in this mode rows take card clicks and
     * long clicks instead of checkbox clicks.
     */
    public VaultItemAdapter(Context context, List dataList, VaultMediaFragment listener) {
        super();
        this.viewType = 2;
        i_2.f(dataList, "dataList");
        i_2.f(listener, "listener");
        this.context = context;
        this.dataList = dataList;
        this.listener = (Object)listener;
    }

    /**
     * Selectable media mode (0), taking a VaultSelectedFragment; in this mode each row binds a
     * checkbox from the item's selected flag.
     */
    public VaultItemAdapter(Context context, List dataList, VaultSelectedFragment listener) {
        super();
        this.viewType = 0;
        i_2.f(dataList, "dataList");
        i_2.f(listener, "listener");
        this.context = context;
        this.dataList = dataList;
        this.listener = (Object)listener;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the same list size, so the mode never changes the count.
        switch(this.viewType) {
            case 0:
                return this.dataList.size();
            case 1:
                return this.dataList.size();
            default:
                return this.dataList.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                // The cast matches because onCreateViewHolder returns DeleteItemViewHolder in mode
                // 0.
                DeleteItemViewHolder holder = (DeleteItemViewHolder)viewHolder;
                String pathName = Environment.getExternalStorageDirectory().toString();
                // AppPreferences.buildPath builds the path from the external storage root, a fixed
                // segment and the item id; mode 2 builds it the same way, so both modes read
                // thumbnails from one place.
                String fullPath = AppPreferences.buildPath(pathName, "/.hide_lock_file/.pe/", ((MediaData)this.dataList.get(position)).itemId);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
                // A missing or unreadable file falls back to the empty media drawable.
                com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(fullPath).centerCrop().dontAnimate().error(R.drawable.ic_vault_empty_media);
                request.into((ImageView) holder.binding.imageThumbnail);
                CheckBox checkBox = (CheckBox) holder.binding.checkBox;
                checkBox.setVisibility(View.VISIBLE);
                // The stored flag is set on every bind because a recycled checkbox keeps the state
                // of the row it showed before.
                checkBox.setChecked(((MediaData)this.dataList.get(position)).selected);
                // Only media type 3 makes the play icon visible.
                if (((MediaData)this.dataList.get(position)).mediaType == 3) {
                    ((ImageView) holder.binding.imagePlay).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) holder.binding.imagePlay).setVisibility(4);
                }

                // A click listener, not a checked-change listener, is used, so the setChecked call
                // above triggers no callback. The handler gets the adapter, the position, the
                // holder and tag 0.
                checkBox.setOnClickListener((new ItemCheckClickListener(this, position, holder, 0)));
                return;
            }
            case 1: {
                FolderItemHolder holder = (FolderItemHolder)viewHolder;
                // A folder with files uses its thumbnail only if that file is still on disk; a
                // folder with a count of zero or less skips the file check.
                if (((VaultFolderData)this.dataList.get(position)).fileCount > 0) {
                    String filePath = ((VaultFolderData)this.dataList.get(position)).thumbnail;
                    i_2.f(filePath, "filePath");
                    // Checking first lets a thumbnail that has gone from disk fall back to the
                    // folder drawable with dark text rather than an error image with white text.
                    boolean fileExists = new File(filePath).exists();
                    if (fileExists) {
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
                        String path = ((VaultFolderData)this.dataList.get(position)).thumbnail;
                        requestManager.load(path).centerCrop().dontAnimate().error(R.drawable.ic_emply_folder)
                    .into((ImageView) holder.binding.imageFolder);
                        ((TextView) holder.binding.textName).setTextColor(-1);
                        ((TextView) holder.binding.textCount).setTextColor(-1);
                        ((TextView) holder.binding.textName).setText(((VaultFolderData)this.dataList.get(position)).name);
                        ((TextView) holder.binding.textCount).setText(String.valueOf(((VaultFolderData)this.dataList.get(position)).fileCount));
                        ((View) holder.binding.thumbnailOverlay).setVisibility(0);
                    } else {
                        // Here Glide loads the empty folder drawable resource itself, with a
                        // second drawable as the error image.
                        com.bumptech.glide.Glide.with(this.context).load(R.drawable.ic_emply_folder).centerCrop().dontAnimate().error(R.drawable.ic_vault_empty_folder)
                                .into((ImageView) holder.binding.imageFolder);
                        ((TextView) holder.binding.textName).setTextColor(-16777216);
                        ((TextView) holder.binding.textName).setText(((VaultFolderData)this.dataList.get(position)).name);
                        ((TextView) holder.binding.textCount).setTextColor(d_2.a(this.context, R.color.whoru_dark_gray));
                        ((TextView) holder.binding.textCount).setText(String.valueOf(((VaultFolderData)this.dataList.get(position)).fileCount));
                        ((View) holder.binding.thumbnailOverlay).setVisibility(4);
                    }
                } else {
                    // Folders with no files get the folder drawable without crop or error options,
                    // and the same text colors and overlay state as the missing-thumbnail case.
                    com.bumptech.glide.Glide.with(this.context).load(R.drawable.ic_emply_folder).into((ImageView) holder.binding.imageFolder);
                    ((TextView) holder.binding.textName).setTextColor(-16777216);
                    ((TextView) holder.binding.textName).setText(((VaultFolderData)this.dataList.get(position)).name);
                    ((TextView) holder.binding.textCount).setTextColor(d_2.a(this.context, R.color.whoru_dark_gray));
                    ((TextView) holder.binding.textCount).setText(String.valueOf(((VaultFolderData)this.dataList.get(position)).fileCount));
                    ((View) holder.binding.thumbnailOverlay).setVisibility(4);
                }

                // The card's root layout takes both the click and the long click in folder mode.
                ConstraintLayout areaVaultPix = (ConstraintLayout) holder.binding.root;
                i_2.e(areaVaultPix, "holder.binding.areaVaultPix");
                // The click is registered through ViewUtils.setDebouncedClickListener, with the
                // adapter, the position and tag 1.
                ViewUtils.setDebouncedClickListener(areaVaultPix, new ItemClickHandler(this, position, 1));
                // Long clicks on folder rows carry tag 0; media rows in mode 2 carry tag 1.
                View.OnLongClickListener longClickListener = (View.OnLongClickListener)(new ItemLongClickListener(this, position, 0));
                ((ConstraintLayout) holder.binding.root).setOnLongClickListener(longClickListener);
                return;
            }
            default: {
                MediaHolder holder = (MediaHolder)viewHolder;
                String pathName = Environment.getExternalStorageDirectory().toString();
                // Same path as in mode 0, so both media modes show the same file for a given item
                // id.
                String fullPath = AppPreferences.buildPath(pathName, "/.hide_lock_file/.pe/", ((MediaData)this.dataList.get(position)).itemId);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
                com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(fullPath).centerCrop().dontAnimate().error(R.drawable.ic_vault_empty_media);
                request.into((ImageView) holder.binding.imageThumbnail);
                ((CheckBox) holder.binding.checkBox).setVisibility(4);
                if (((MediaData)this.dataList.get(position)).mediaType == 3) {
                    ((ImageView) holder.binding.imagePlay).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) holder.binding.imagePlay).setVisibility(4);
                }

                // In this mode the card view, not the root, takes the input: tag 2 for the click
                // and tag 1 for the long click.
                CardView cardItem = (CardView) holder.binding.AreaCardItem;
                i_2.e(cardItem, "holder.binding.AreaCardItem");
                ViewUtils.setDebouncedClickListener(cardItem, new ItemClickHandler(this, position, 2));
                cardItem.setOnLongClickListener((View.OnLongClickListener)(new ItemLongClickListener(this, position, 1)));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on this.viewType and ignores the viewType parameter, so each instance inflates
        // one layout; modes 0 and 2 share the media layout and differ only in holder class.
        switch (this.viewType) {
            case 0: {
                i_2.f(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                MediaItemBinding itemBinding = MediaItemBinding.inflate(inflater, parent);
                return new DeleteItemViewHolder(itemBinding);
            }
            case 1: {
                i_2.f(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                FolderItemBinding itemBinding = FolderItemBinding.inflate(inflater, parent);
                return new FolderItemHolder(itemBinding);
            }
            default: {
                i_2.f(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                MediaItemBinding itemBinding = MediaItemBinding.inflate(inflater, parent);
                return new MediaHolder(itemBinding);
            }
        }
    }
}
