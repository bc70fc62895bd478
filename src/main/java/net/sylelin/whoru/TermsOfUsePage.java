/*
 * Shows the terms page in a `WebView` with JavaScript enabled, plus two buttons. The buttons are
 * handled by `TermsPageClickListener` codes 0 and 1, and a `TaggedHandler` (code 8) fires when the
 * `WebView` reports reaching its bottom end. The bottom-end listener is attached before the page
 * loads, and back presses go to a lifecycle-bound `BackKeyHandler`.
 */
package net.sylelin.whoru;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.activity.BaseActivity;
import app.gateway.TaggedHandler;
import app.handlers.BackKeyHandler;
import app.handlers.BindingFactory;
import app.handlers.TermsPageClickListener;
import app.log.LogTags;
import app.runtime.SynchronizedLazy;
import app.ui.binding.WebViewButtonsBinding;
import app.util.LazyKt;

public final class TermsOfUsePage extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public final SynchronizedLazy bindingLazy = LazyKt.lazy(new BindingFactory(this, 6));

    public final BackKeyHandler backPressedCallback = new BackKeyHandler(this, 5);

    public final WebViewButtonsBinding getBinding() {
        return (WebViewButtonsBinding) this.bindingLazy.getValue();
    }

    public TermsOfUsePage() {
        super(4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WebView webView;
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        Log.d(LogTags.tagFor(this), "[TermsOfUsePageLog] onCreate::");

        webView = getBinding().webView;
        // A plain `WebViewClient` keeps link navigation inside this `WebView` rather than handing
        // it to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);

        getBinding().webView.setOnBottomEndReached(new TaggedHandler(this, 8));
        getBinding().webView.loadUrl("https://www.service.example/Terms");
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().button0.setOnClickListener(new TermsPageClickListener(this, DEFAULT_CODE));
        getBinding().button1.setOnClickListener(new TermsPageClickListener(this, 1));

        LazyKt.trackScreenView(this);
    }

}
