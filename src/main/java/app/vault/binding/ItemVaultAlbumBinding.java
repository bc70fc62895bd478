package app.vault.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Views of one vault_albums_view row: the album image, name and file count; the whole row is the
 * click area.
 */
public final class ItemVaultAlbumBinding implements RootBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout areaAlbumItem;
    public final ImageView imgAlbumView;
    public final TextView txtAlbumName;
    public final TextView txtCountFiles;

    /** kind is the builder's tag for this row type; it selects nothing here. */
    public ItemVaultAlbumBinding(ConstraintLayout root, ConstraintLayout areaAlbumItem, ImageView imgAlbumView, TextView txtAlbumName, TextView txtCountFiles, int kind) {
        this.root = root;
        this.areaAlbumItem = areaAlbumItem;
        this.imgAlbumView = imgAlbumView;
        this.txtAlbumName = txtAlbumName;
        this.txtCountFiles = txtCountFiles;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
