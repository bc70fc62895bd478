/*
 * Holds a ConstraintLayout root and one FrameLayout container, stored in that order by the
 * constructor. getRoot returns the root for RootViewProvider callers, and the container stays
 * reachable through its public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewProvider;

public final class FrameLayoutBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final FrameLayout container;

    public FrameLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.root = constraintLayout;
        this.container = frameLayout;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
