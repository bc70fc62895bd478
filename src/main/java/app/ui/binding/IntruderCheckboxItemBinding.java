package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.RootBinding;

/**
 * Views of one intruder_item_view_with_checkbox row (delete mode); IntruderAdapter fills the
 * fields after its lookups.
 */
public final class IntruderCheckboxItemBinding implements RootBinding {
    public ConstraintLayout root;
    public TextView appName;
    public ImageButton btnOption;
    public CardView cardViewFace;
    public CheckBox checkboxDelete;
    public TextView connectedTime;
    public ImageView enterStatus;
    public ImageView intruderImg;
    public ImageView intruderImgADS;
    public ConstraintLayout layoutCheckboxExtend;
    public TextView textCaptured;

    @Override
    public final View getRoot() {
        return root;
    }
}
