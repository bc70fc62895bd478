package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Views of the intruder list's bottom menu (layout_bottom_menu_4_intruder_list): delete one,
 * delete mode and open the picture, with the ad icon and labels.
 */
public final class FolderItemBinding implements RootBinding {
    public final ConstraintLayout root;
    public final ImageView ivADSIcon;
    public final ImageView ivEnlagePic;
    public final LinearLayout layoutDeleteMode;
    public final LinearLayout layoutDeleteOne;
    public final LinearLayout layoutGoToBicView;
    public final TextView tvEnlargePic;
    public final TextView tvWatchAds;

    /** kind is the builder's tag for this binding type; it selects nothing here. */
    public FolderItemBinding(ConstraintLayout root, ImageView ivADSIcon, ImageView ivEnlagePic, LinearLayout layoutDeleteMode, LinearLayout layoutDeleteOne, LinearLayout layoutGoToBicView, TextView tvEnlargePic, TextView tvWatchAds, int kind) {
        this.root = root;
        this.ivADSIcon = ivADSIcon;
        this.ivEnlagePic = ivEnlagePic;
        this.layoutDeleteMode = layoutDeleteMode;
        this.layoutDeleteOne = layoutDeleteOne;
        this.layoutGoToBicView = layoutGoToBicView;
        this.tvEnlargePic = tvEnlargePic;
        this.tvWatchAds = tvWatchAds;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
