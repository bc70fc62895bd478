/*
 * Holds the views of a CardView item: two ImageViews, icon and avatar, and two TextViews, title
 * and subtitle. The constructor binds them by position in that order, and getRoot returns the card
 * for RootViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import views.RootViewProvider;

public final class CardTextBinding implements RootViewProvider {
    public final CardView root;
    public final ImageView icon;
    public final ImageView avatar;
    public final TextView title;
    public final TextView subtitle;

    public CardTextBinding(CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = cardView;
        this.icon = imageView;
        this.avatar = imageView2;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
