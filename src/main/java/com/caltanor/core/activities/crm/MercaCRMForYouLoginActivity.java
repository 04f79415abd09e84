/*
 * Hosts the club's web login in a WebView, with ForYouLoginWebViewClient watching its navigation.
 * JavaScript, DOM storage and cookies are turned on before the page loads. The URL comes from
 * MercaCRMLoginWebViewActivity.loginUrl, so both login screens open the same page.
 */
package com.caltanor.core.activities.crm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.crm.ui.ForYouLoginWebViewClient;
import app.ui.BaseActivity;
import app.ui.binding.WebViewBinding;

/**
 * The club's web login opened from the cart (for result): ForYouLoginWebViewClient stores the
 * customer of the successful_redirect and returns IS_CRM_LOGGED.
 */
public final class MercaCRMForYouLoginActivity extends BaseActivity {
    public final PreferencesStore preferences = CoreApplication.state.getDatabase();

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = WebViewBinding.inflate(getLayoutInflater()).root;
        setContentView(webView);
        webView.setWebViewClient(new ForYouLoginWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // loginUrl falls back to the brand club's base URL, or to an empty string when neither is
        // set.
        webView.loadUrl(MercaCRMLoginWebViewActivity.loginUrl());
    }
}
