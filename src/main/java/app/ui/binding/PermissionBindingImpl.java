/*
 * Binding implementation for the permission row, which binds no values. M sets bit 1 in dirtyFlags
 * and calls P, H only clears the flags, and K reports whether any flag is still set. VIEW_IDS maps
 * four view ids to binding indexes 1 to 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.sylelin.whoru.R;

public final class PermissionBindingImpl extends AbstractPermissionBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        PermissionBindingImpl.VIEW_IDS.put(R.id.iconWarring, 1);
        PermissionBindingImpl.VIEW_IDS.put(R.id.title_permission, 2);
        PermissionBindingImpl.VIEW_IDS.put(R.id.textDetail, 3);
        PermissionBindingImpl.VIEW_IDS.put(R.id.switch_permission, 4);
    }

    @Override  // androidx.databinding.d_2
    public final void H() {
        // With no views to update, clearing the flags is the whole pass, so K returns false until
        // M runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.d_2
    public final boolean K() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.d_2
    public final void M() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.P();
    }

    public PermissionBindingImpl(View view, LinearLayout layout) {
        super(view, layout);
    }
}
