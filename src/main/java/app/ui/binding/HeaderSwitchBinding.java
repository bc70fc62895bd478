/*
 * Binds the title and detail texts through dirty bits kept in mDirtyFlags. M sets bit 2 and calls
 * P, K reports whether any bit is set, and H takes and clears the bits under the lock, then writes
 * only the texts whose bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.TextAdapters;
import net.sylelin.whoru.R;

public final class HeaderSwitchBinding extends app.ui.binding.HeaderBinding {
    // Maps view ids to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconWarring, 3);
        sViewsWithIds.put(R.id.switch_permission, 4);
    }

    public HeaderSwitchBinding(View root, LinearLayout layoutContainer, TextView titleText, TextView detailText) {
        super(root, layoutContainer, titleText, detailText);
    }

    @Override
    public final void H() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Worked example: after M, dirtyFlags is 4, so 4 & 5 and 4 & 6 are both non-zero and both
        // texts are passed null. A value of 1 would touch only the title, and a value of 2 only
        // the detail text.
        long detailFlags = dirtyFlags & 6L;
        // Bits 0 and 2 rebind the title, bits 1 and 2 the detail text
        if ((5L & dirtyFlags) != 0L) {
            TextAdapters.setText(titleText, null);
        }
        if (detailFlags != 0L) {
            TextAdapters.setText(detailText, null);
        }
    }

    @Override
    public final void M() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public long mDirtyFlags;
}
