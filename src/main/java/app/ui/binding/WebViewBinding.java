/*
 * Keeps a ConstraintLayout root with a title TextView and a WebViewBase. The constructor assigns
 * them in that order, and getRoot returns the root for RootViewProvider callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.sylelin.whoru.view.WebViewBase;

import views.RootViewProvider;

public final class WebViewBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final TextView title;
    public final WebViewBase webView;

    public WebViewBinding(ConstraintLayout constraintLayout, TextView textView, WebViewBase webViewBase) {
        this.root = constraintLayout;
        this.title = textView;
        this.webView = webViewBase;
    }

    @Override // RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
