package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.RootBinding;

public final class SearchListBinding implements RootBinding {
    public final EditText searchField;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout toolbarLayout;
    public final ImageView emptyImage;
    public final FrameLayout rootFrame;

    /**
     * Arguments are positional and differ from field order: itemList comes second, before
     * toolbarLayout. There are no null checks, so a missing view surfaces only when a caller uses
     * the field.
     */
    public SearchListBinding(FrameLayout rootFrame, RecyclerView itemList, ConstraintLayout toolbarLayout, EditText searchField, SwipeRefreshLayout refreshLayout, ImageView emptyImage) {
        this.rootFrame = rootFrame;
        this.toolbarLayout = toolbarLayout;
        this.searchField = searchField;
        this.refreshLayout = refreshLayout;
        this.itemList = itemList;
        this.emptyImage = emptyImage;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
