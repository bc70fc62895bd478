/*
 * Wraps a media item binding as a RecyclerView holder whose item view is the binding's root
 * constraint layout.
 */
package app.applock;

import app.ui.binding.MediaItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MediaHolder extends RecyclerView.ViewHolder {
    public final MediaItemBinding binding;

    public MediaHolder(MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
