/*
 * Shows the privacy page in a `WebView` with JavaScript enabled, plus two buttons. The buttons are
 * handled by `PrivacyPageClickListener` codes 0 and 1, and a `TaggedHandler` fires when the
 * `WebView` reports reaching its bottom end. Back presses go to a `BackKeyHandler` registered
 * against this activity's lifecycle.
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
import app.handlers.PrivacyPageClickListener;
import app.log.LogTags;
import app.runtime.SynchronizedLazy;
import app.ui.binding.WebViewPanelBinding;
import app.util.LazyKt;

public final class PrivacyOfUsePage extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public final SynchronizedLazy bindingLazy = LazyKt.lazy(new BindingFactory(this, 4));

    public final BackKeyHandler backPressedCallback = new BackKeyHandler(this, 4);

    public final WebViewPanelBinding getBinding() {
        return (WebViewPanelBinding) this.bindingLazy.getValue();
    }

    public PrivacyOfUsePage() {
        super(5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WebView webView;
        super.onCreate(savedInstanceState);

        setContentView(getBinding().root);

        Log.d(LogTags.tagFor(this), "[PrivacyOfUsePage] onCreate::");

        webView = getBinding().webView;
        // A plain `WebViewClient` keeps link navigation inside this `WebView` rather than handing
        // it to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);

        getBinding().webView.loadUrl("https://www.service.example/Privacy");
        // This is the same `TaggedHandler` type the terms page uses, with code 7 here instead of
        // 8.
        getBinding().webView.setOnBottomEndReached(new TaggedHandler(this, 7));
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().button0.setOnClickListener(new PrivacyPageClickListener(this, DEFAULT_CODE));
        getBinding().button1.setOnClickListener(new PrivacyPageClickListener(this, 1));

        LazyKt.trackScreenView(this);
    }

}
