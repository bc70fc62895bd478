package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Views of one applock_item_view row: the app's name and icon and its lock button image.
 */
public class ItemAppLockBinding implements RootBinding {
    public final ConstraintLayout root;
    public final TextView appName;
    public final ImageView imgIcon;
    public final ImageView lockButton;

    /** kind is the builder's tag for this row type; it selects nothing here. */
    public ItemAppLockBinding(ConstraintLayout root, TextView appName, ImageView imgIcon, ImageView lockButton, int kind) {
        this.root = root;
        this.appName = appName;
        this.imgIcon = imgIcon;
        this.lockButton = lockButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
