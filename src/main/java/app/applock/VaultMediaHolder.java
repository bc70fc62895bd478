package app.applock;

import app.ui.binding.MediaItemBinding;

import U0.g0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding root must be a ConstraintLayout, or the constructor cast throws.
 */
public final class VaultMediaHolder extends g0_2 {
    public final MediaItemBinding binding;

    public VaultMediaHolder(MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
