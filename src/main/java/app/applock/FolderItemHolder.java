/*
 * Wraps a folder item binding as a RecyclerView holder; the binding's root, cast to a constraint
 * layout, becomes the row view.
 */
package app.applock;

import app.vault.binding.FolderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FolderItemHolder extends RecyclerView.ViewHolder {
    public final FolderItemBinding binding;

    public FolderItemHolder(FolderItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
