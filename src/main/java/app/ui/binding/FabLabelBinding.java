/*
 * Keeps the views of a FrameLayout screen: a floating action button, an icon, a RecyclerView, two
 * ImageViews and a TextView label. The constructor stores each argument in the matching final
 * field by position, and getRoot returns the frame for RootViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.RootViewProvider;

public final class FabLabelBinding implements RootViewProvider {
    public final FrameLayout root;
    public final FloatingActionButton fab;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final ImageView topImage;
    public final ImageView middleImage;
    public final TextView label;

    public FabLabelBinding(FrameLayout frameLayout, FloatingActionButton fab, ImageView imageView, RecyclerView recyclerView, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.root = frameLayout;
        this.fab = fab;
        this.icon = imageView;
        this.recyclerView = recyclerView;
        this.topImage = imageView2;
        this.middleImage = imageView3;
        this.label = textView;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }

    // The names the Kotlin callers read these views under.

    public final RecyclerView getVaultFolderView() {
        return recyclerView;
    }
}
