/*
 * Uses the same id table and dirty-flag handling as PermissionSwitchBinding. M stores 1 in
 * mDirtyFlags and then calls P, K checks for a non-zero value under the lock, and H resets it to 0
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.sylelin.whoru.R;

public final class PermissionSwitchDetailBinding extends AbstractPermissionBinding {
    // Maps view ids to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconWarring, 1);
        sViewsWithIds.put(R.id.title_permission, 2);
        sViewsWithIds.put(R.id.textDetail, 3);
        sViewsWithIds.put(R.id.switch_permission, 4);
    }

    public PermissionSwitchDetailBinding(View root, LinearLayout layout) {
        super(root, layout);
    }

    @Override
    public final void H() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void M() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        P();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at 0 by Java's default for fields, so K returns false until M has run.
     */
    public long mDirtyFlags;
}
