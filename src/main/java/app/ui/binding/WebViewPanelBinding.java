/*
 * Stores a ConstraintLayout root, two AppCompatButtons and a WebViewBase in final fields that the
 * constructor sets once. getRoot returns root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.sylelin.whoru.view.WebViewBase;

import viewbinding.RootBinding;

public final class WebViewPanelBinding implements RootBinding {
  public final ConstraintLayout root;

  public final AppCompatButton button0;

  public final AppCompatButton button1;

  public final WebViewBase webView;

  public WebViewPanelBinding(ConstraintLayout root,
      AppCompatButton button0, AppCompatButton button1,
      WebViewBase webView) {
    this.root = root;
    this.button0 = button0;
    this.button1 = button1;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

    // The names the Kotlin callers read these views under.

    public final AppCompatButton getAgreeButton() {
        // Returns button0 itself, so getAgreeButton and the field always refer to the same view.
        // button1 has no such alias.
        return button0;
    }
}
