/*
 * Keeps a ConstraintLayout root with two ImageViews, icon and badge, assigned in that order by the
 * constructor. getRoot returns the root for RootViewProvider callers, and both images are read
 * from their public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootViewProvider;

public final class IconPairBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView badge;

    public IconPairBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.root = constraintLayout;
        this.icon = imageView;
        this.badge = imageView2;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
