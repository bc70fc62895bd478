package app.applock;

import app.vault.binding.FolderItemBinding;

import U0.g0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class FolderItemHolder extends g0_2 {
    public final FolderItemBinding binding;

    public FolderItemHolder(FolderItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
