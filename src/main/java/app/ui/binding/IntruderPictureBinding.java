/*
 * Tracks a single dirty state for the picture layout. M sets mDirtyFlags to 1 and then calls P, K
 * reports true while the flags are non-zero, and H clears them under the lock without writing to
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import net.sylelin.whoru.R;

public final class IntruderPictureBinding extends app.ui.binding.ImageButtonBaseBinding {
    // Maps view ids to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Built once when the class is initialized, mapping the close, download_picture and
        // intruderBigPicture ids to 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.download_picture, 2);
        sViewsWithIds.put(R.id.intruderBigPicture, 3);
    }

    public IntruderPictureBinding(View root, ImageButton closeButton, ImageButton downloadButton, ImageView pictureView) {
        super(root, closeButton, downloadButton, pictureView);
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

    public long mDirtyFlags;
}
