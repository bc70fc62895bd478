/*
 * Keeps a FrameLayout root that holds a ConstraintLayout container and a RecyclerView; getRoot
 * returns the frame for RootViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.RootViewProvider;

public final class RecyclerFrameBinding implements RootViewProvider {
    public final FrameLayout root;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    public RecyclerFrameBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }

    // The names the Kotlin callers read these views under.

    public final RecyclerView getVaultAlbumsView() {
        return recyclerView;
    }
}
