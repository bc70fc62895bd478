/*
 * Holds the views of a list screen under a FrameLayout root: a RecyclerView, an ImageView and five
 * ConstraintLayouts, four of them named as delete, move, rename and unhide button areas. Alongside
 * the public fields, accessor methods give other names to the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class CardListBinding implements RootBinding {
    public final ConstraintLayout AreaBtnDel;
    public final ImageView imageView;
    public final ConstraintLayout AreaBtnMove;
    public final RecyclerView itemList;
    public final ConstraintLayout AreaBtnUnhide;
    public final ConstraintLayout topLayout;
    public final FrameLayout rootFrame;
    public final ConstraintLayout AreaBtnRename;

    public CardListBinding(FrameLayout rootFrame, ConstraintLayout topLayout, ConstraintLayout AreaBtnDel, ConstraintLayout AreaBtnMove, ConstraintLayout AreaBtnRename, ConstraintLayout AreaBtnUnhide, ImageView imageView, RecyclerView itemList) {
        this.rootFrame = rootFrame;
        this.topLayout = topLayout;
        this.AreaBtnDel = AreaBtnDel;
        this.AreaBtnMove = AreaBtnMove;
        this.AreaBtnRename = AreaBtnRename;
        this.AreaBtnUnhide = AreaBtnUnhide;
        this.imageView = imageView;
        this.itemList = itemList;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }

    // The names the Kotlin callers read these views under.





    public final RecyclerView getVaultFolderView() {
        // getVaultFolderView and getRecyclerView both return itemList, so the two names always
        // refer to one and the same RecyclerView.
        return itemList;
    }

    public final RecyclerView getRecyclerView() {
        return itemList;
    }

    /** The action bar shown while folders are selected. */
    public final ConstraintLayout getBottomBar() {
        // Returns topLayout, the layout passed second to the constructor; although one name says
        // top and the other says bottom, both refer to the same view.
        return topLayout;
    }
}
