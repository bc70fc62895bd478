package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Views of one intruder_item_view row; IntruderAdapter fills the fields after its lookups.
 */
public final class IntruderItemBinding implements RootBinding {
    public ConstraintLayout root;
    public TextView appName;
    public ImageButton btnOption;
    public TextView connectedTime;
    public ImageView enterStatus;
    public ImageView imgIcon;
    public ImageView intruderImg;
    public ImageView intruderImgADS;
    public ImageView newStatus;
    public TextView unlockText;

    @Override
    public final View getRoot() {
        return root;
    }
}
