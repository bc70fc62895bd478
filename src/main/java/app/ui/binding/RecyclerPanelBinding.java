package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class RecyclerPanelBinding implements RootBinding {
    public final ConstraintLayout topLayout;
    public final TextView titleText;
    public final ConstraintLayout middleLayout;
    public final ImageView iconImage;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;
    public final FrameLayout rootFrame;

    /**
     * Four ConstraintLayouts come first, in order top, middle, bottom, footer, then list, icon and
     * title; fields are declared in another order. Same-typed layouts can be swapped without a
     * compile error.
     */
    public RecyclerPanelBinding(FrameLayout rootFrame, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, RecyclerView itemList, ImageView iconImage, TextView titleText) {
        this.rootFrame = rootFrame;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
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
        return topLayout;
    }

    public final RecyclerView getRecyclerView() {
        return itemList;
    }
}
