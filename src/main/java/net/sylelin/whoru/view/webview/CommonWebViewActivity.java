/*
 * Shows one of three web pages in a WebView with a matching title, chosen by the
 * extra_webview_type intent extra. A missing or empty extra falls back to privacypolicy. The
 * values whoruAbout and privacypolicy each map to their own title and URL, and any other value
 * gets the terms title and URL. JavaScript is enabled, and a plain WebViewClient keeps link
 * navigation inside the WebView.
 */
package net.sylelin.whoru.view.webview;

import app.ui.binding.WebViewBinding;

import app.vault.ui.VaultViewBindingFactory;

import util.LogTags;

import app.runtime.SynchronizedLazy;

import Z3.e_2;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import f.j_2;

import j6.i_2;

import net.sylelin.whoru.R;

public final class CommonWebViewActivity extends j_2 {

    public final SynchronizedLazy bindingLazy = e_2.h(new VaultViewBindingFactory(this, 8));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(LogTags.tag(this), "onCreate");

        // The binding is built on this first access, and later getValue calls reuse it.
        setContentView(((WebViewBinding) bindingLazy.getValue()).root);
        e_2.l(this);
        WebView webView = ((WebViewBinding) bindingLazy.getValue()).webView;
        webView.getClass();
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        String type;
        String extra;

        // Example: an extra of "" is treated like no extra at all and shows the privacy policy
        // page.
        if (getIntent().hasExtra("extra_webview_type") && (extra = getIntent().getStringExtra("extra_webview_type")) != null && extra.length() != 0) {
            type = extra;
        } else {
            type = "privacypolicy";
        }
        String uriString;
        WebView webView2 = ((WebViewBinding) bindingLazy.getValue()).webView;
        String string;

        if (type.equals("whoruAbout")) {
            string = getString(R.string.aboutwhoru_whoru_link);
            i_2.e(string, "getString(R.string.aboutwhoru_whoru_link)");
            uriString = "https://www.app-home.example";
        } else if (type.equals("privacypolicy")) {
            string = getString(R.string.aboutwhoru_privacy_policy);
            i_2.e(string, "getString(R.string.aboutwhoru_privacy_policy)");
            uriString = "https://www.app-home.example/Privacy";
        } else {
            string = getString(R.string.aboutwhoru_terms_and_condtions);
            i_2.e(string, "getString(R.string.aboutwhoru_terms_and_condtions)");
            uriString = "https://www.app-home.example/Terms";
        }
        ((WebViewBinding) bindingLazy.getValue()).title.setText(string);

        Log.d(LogTags.tag(this), "getUriString typeStr:" + type + ", retUri:" + uriString);

        webView2.loadUrl(uriString);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d(LogTags.tag(this), "onDestroy");
    }
}
