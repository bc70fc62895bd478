package app.applock;

import app.vault.binding.ItemVaultAlbumBinding;

import U0.g0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class ListItemHolder extends g0_2 {
    public final ItemVaultAlbumBinding binding;

    public ListItemHolder(ItemVaultAlbumBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
