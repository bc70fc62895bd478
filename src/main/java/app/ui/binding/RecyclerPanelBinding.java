package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class RecyclerPanelBinding implements RootBinding {
    public final ConstraintLayout bottomButtonArea;
    public final TextView titleText;
    public final ConstraintLayout deleteButtonArea;
    public final ImageView iconImage;
    public final ConstraintLayout moveButtonArea;
    public final RecyclerView itemList;
    public final ConstraintLayout unhideButtonArea;
    public final FrameLayout rootFrame;

    /**
     * The four button areas come first, in order the bar holding them, delete, move, unhide, then
     * list, icon and title; fields are declared in another order. Same-typed layouts can be
     * swapped without a compile error.
     */
    public RecyclerPanelBinding(FrameLayout rootFrame, ConstraintLayout bottomButtonArea, ConstraintLayout deleteButtonArea, ConstraintLayout moveButtonArea, ConstraintLayout unhideButtonArea, RecyclerView itemList, ImageView iconImage, TextView titleText) {
        this.rootFrame = rootFrame;
        this.bottomButtonArea = bottomButtonArea;
        this.deleteButtonArea = deleteButtonArea;
        this.moveButtonArea = moveButtonArea;
        this.unhideButtonArea = unhideButtonArea;
        this.itemList = itemList;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }

    // The names the Kotlin callers read these views under.

    public final ConstraintLayout getBottomBar() {
        return bottomButtonArea;
    }

    public final RecyclerView getRecyclerView() {
        return itemList;
    }
}
