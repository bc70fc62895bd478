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
    public final ConstraintLayout areaRequestBioAuth;
    public final ImageView whoruLockButton;
    public final FrameLayout rootFrame;

    /**
     * Arguments are positional and differ from field order: itemList comes second, before
     * areaRequestBioAuth. There are no null checks, so a missing view surfaces only when a caller uses
     * the field.
     */
    public SearchListBinding(FrameLayout rootFrame, RecyclerView itemList, ConstraintLayout areaRequestBioAuth, EditText searchField, SwipeRefreshLayout refreshLayout, ImageView whoruLockButton) {
        this.rootFrame = rootFrame;
        this.areaRequestBioAuth = areaRequestBioAuth;
        this.searchField = searchField;
        this.refreshLayout = refreshLayout;
        this.itemList = itemList;
        this.whoruLockButton = whoruLockButton;
    }

    @Override
    public final View getRoot() {
        return rootFrame;
    }
}
