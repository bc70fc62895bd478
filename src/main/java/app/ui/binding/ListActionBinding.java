/*
 * Groups a list and an action button under a FrameLayout root: a RecyclerView, a Button, two
 * LinearLayouts and two ConstraintLayouts, each held in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class ListActionBinding implements RootBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final LinearLayout topLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayout bottomLayout;
    public final Button actionButton;
    public final FrameLayout rootFrame;

    /**
     * The layout parameters alternate types: topLayout and bottomLayout are the LinearLayouts, and
     * contentLayout and footerLayout are the ConstraintLayouts. Swapping the two members of either
     * pair still compiles.
     */
    public ListActionBinding(FrameLayout rootFrame, LinearLayout topLayout, ConstraintLayout contentLayout, LinearLayout bottomLayout, ConstraintLayout footerLayout, Button actionButton, RecyclerView itemList) {
        this.rootFrame = rootFrame;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.itemList = itemList;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
