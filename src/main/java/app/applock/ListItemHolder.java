/*
 * Keeps an album item binding for a RecyclerView row, handing its root constraint layout to the
 * base class as the item view.
 */
package app.applock;

import app.vault.binding.ItemVaultAlbumBinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ItemVaultAlbumBinding binding;

    public ListItemHolder(ItemVaultAlbumBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
