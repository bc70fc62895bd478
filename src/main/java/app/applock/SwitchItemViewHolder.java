/*
 * Holds an ItemAppLockBinding for one app-lock row. AppSwitchClickAction reads its lockButton as
 * an ImageView to swap the switch icon.
 */
package app.applock;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemAppLockBinding;

import recycler.RecyclerViewHolder;

public final class SwitchItemViewHolder extends RecyclerViewHolder {
    public final ItemAppLockBinding binding;

    public SwitchItemViewHolder(ItemAppLockBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
