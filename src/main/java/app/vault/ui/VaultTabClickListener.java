/*
 * Forwards a click to the owning sort fragment's buttonAction2, passing the index for values 0 to
 * 4 and passing 5 for any other value. The clicked view is not used.
 */
package app.vault.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VaultTabClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Indexes of 6 and above, and negative ones, still pass 5.
     */
    public final int index;
    public final VaultSortFragment owner;

    public VaultTabClickListener(VaultSortFragment vaultSortFragment, int i) {
        this.index = i;
        this.owner = vaultSortFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Throws if owner is null, before buttonAction2 is reached. The same check guards
                // every branch.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.buttonAction2(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.buttonAction2(1);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.buttonAction2(2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.buttonAction2(3);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.buttonAction2(4);
                break;
            default:
                // Index 5 and every unlisted index land here.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.buttonAction2(5);
                break;
        }
    }
}
