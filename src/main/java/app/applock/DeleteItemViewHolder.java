/*
 * Holds a MediaItemBinding for one list row and passes the binding's root layout to the holder as
 * the row's item view.
 */
package app.applock;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.RecyclerViewHolder;

import app.ui.binding.MediaItemBinding;

public final class DeleteItemViewHolder extends RecyclerViewHolder {
    public final MediaItemBinding binding;

    public DeleteItemViewHolder(MediaItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
