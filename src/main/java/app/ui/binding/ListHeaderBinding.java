/*
 * Keeps a RecyclerView, a header TextView and a ConstraintLayout under a FrameLayout root, and
 * adds one accessor that renames the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.RootBinding;

public final class ListHeaderBinding implements RootBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final TextView headerText;
    public final FrameLayout rootFrame;

    public ListHeaderBinding(FrameLayout rootFrame, ConstraintLayout contentLayout, RecyclerView itemList, TextView headerText) {
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }

    // The names the Kotlin callers read these views under.

    public final ConstraintLayout getBottomBar() {
        // Returns contentLayout under the bar name, so getBottomBar and the public field give
        // callers the same object.
        return contentLayout;
    }
}
