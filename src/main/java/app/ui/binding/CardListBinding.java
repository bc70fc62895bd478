package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class CardListBinding implements RootBinding {
    public final ConstraintLayout middleLayout;
    public final ImageView imageView;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout topLayout;
    public final FrameLayout rootFrame;
    public final ConstraintLayout extraLayout;

    /**
     * Five ConstraintLayout parameters run in order top, middle, bottom, extra, footer, which
     * differs from field declaration order. A swapped pair still compiles and binds the wrong
     * section.
     */
    public CardListBinding(FrameLayout rootFrame, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout extraLayout, ConstraintLayout footerLayout, ImageView imageView, RecyclerView itemList) {
        this.rootFrame = rootFrame;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.extraLayout = extraLayout;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.itemList = itemList;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }

    // The names the Kotlin callers read these views under.

    public final ConstraintLayout getAreaBtnDel() {
        return middleLayout;
    }

    public final ConstraintLayout getAreaBtnMove() {
        return bottomLayout;
    }

    public final ConstraintLayout getAreaBtnRename() {
        return extraLayout;
    }

    public final ConstraintLayout getAreaBtnUnhide() {
        return footerLayout;
    }

    public final RecyclerView getVaultFolderView() {
        return itemList;
    }
}
