package app.applock.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The name GalleryAdapter builds the app row binding under; it is databinding.ItemAppLockBinding,
 * which the row holder keeps.
 */
public final class ItemAppLockBinding extends databinding.ItemAppLockBinding {
    public ItemAppLockBinding(ConstraintLayout root, TextView appName, ImageView imgIcon, ImageView lockButton, int kind) {
        super(root, appName, imgIcon, lockButton, kind);
    }
}
