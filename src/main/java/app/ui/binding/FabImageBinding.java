/*
 * Keeps the views of a FrameLayout screen with a floating action button, an icon, a RecyclerView
 * and three ImageViews. The constructor stores each argument in the matching final field by
 * position, and getRoot returns the frame for RootViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.RootViewProvider;

public final class FabImageBinding implements RootViewProvider {
    public final FrameLayout root;
    public final FloatingActionButton fab;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final ImageView topImage;
    public final ImageView middleImage;
    public final ImageView bottomImage;

    public FabImageBinding(FrameLayout frameLayout, FloatingActionButton fab, ImageView imageView, RecyclerView recyclerView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.root = frameLayout;
        this.fab = fab;
        this.icon = imageView;
        this.recyclerView = recyclerView;
        this.topImage = imageView2;
        this.middleImage = imageView3;
        this.bottomImage = imageView4;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }

    // The names the Kotlin callers read these views under.

    public final RecyclerView getVaultFolderView() {
        return recyclerView;
    }

    public final RecyclerView getFolderRecyclerView() {
        return recyclerView;
    }
}
