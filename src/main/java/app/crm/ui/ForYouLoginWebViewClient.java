/*
 * WebViewClient for the CRM login page; it watches navigations for the success redirect and logs
 * each resource request. A URL counts as a completed login only when it contains
 * successful_redirect and has the same host as MercaCRMLoginWebViewActivity.loginUrl(). Its login
 * query parameter then becomes the CRM user id in LoginSession and in the activity's preferences.
 * The activity then gets result code 1 with IS_CRM_LOGGED set and is closed through onBackPressed.
 * Any other URL is left for the WebView to load normally.
 */
package app.crm.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltanor.core.activities.crm.MercaCRMForYouLoginActivity;
import com.caltanor.core.activities.crm.MercaCRMLoginWebViewActivity;

import app.checkout2.LoginSession;

// ForYouLoginWebViewClient intercepts the CRM login, pulling the user ID from the provided url.

public final class ForYouLoginWebViewClient extends WebViewClient {
    public final MercaCRMForYouLoginActivity activity;

    public ForYouLoginWebViewClient(MercaCRMForYouLoginActivity mercaCRMForYouLoginActivity) {
        this.activity = mercaCRMForYouLoginActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The value returned here is true only for the login redirect, which stops the WebView
        // from loading that URL itself.
        boolean contains;
        Log.d("INTERCEPTOR", kotlin.jvm.internal.Intrinsics.stringPlus("shouldOverrideUrlLoading: ", url));
        this.activity.preferences.getString("");
        // Only the login site's own redirect carries the customer's id.
        if (url != null && kotlin.text.StringsKt.contains(url, "successful_redirect", false)
                && kotlin.jvm.internal.Intrinsics.areEqual(Uri.parse(url).getHost(), Uri.parse(MercaCRMLoginWebViewActivity.loginUrl()).getHost())) {
            // Example: a URL on the login host ending in successful_redirect?login=42 stores 42.
            // Without a login parameter, getQueryParameter returns null, and null is stored.
            String queryParameter = Uri.parse(url).getQueryParameter("login");
            LoginSession loginSession = LoginSession.INSTANCE;
            // LoginSession holds the id in a static field, so it is visible app-wide before the
            // preferences are written.
            LoginSession.crmUserId = queryParameter;
            // The flag and id are also written to preferences, under the same IS_CRM_LOGGED key
            // the result intent carries.
            this.activity.preferences.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
            this.activity.preferences.putString("CRM_USER_ID", queryParameter);
            Intent intent = new Intent();
            intent.putExtra("IS_CRM_LOGGED", true);
            // The result is set before onBackPressed, so it is already in place when the activity
            // closes.
            this.activity.setResult(1, intent);
            this.activity.onBackPressed();
            contains = true;
        } else {
            contains = false;
        }
        return contains;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Logs the request URL, header names and method under the INTERCEPTOR tag. A null request
        // logs null for each.
        StringBuilder sb = new StringBuilder();
        sb.append("REQUESTURL: ");
        sb.append((Object) (webResourceRequest == null ? null : webResourceRequest.getUrl()));
        Log.d("INTERCEPTOR", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("REQUEST_HEADERS: ");
        // Only the header names are logged, their values may hold credentials
        sb2.append((Object) (webResourceRequest == null || webResourceRequest.getRequestHeaders() == null ? null
                : webResourceRequest.getRequestHeaders().keySet()));
        Log.d("INTERCEPTOR", sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append("METHOD: ");
        sb3.append((Object) (webResourceRequest != null ? webResourceRequest.getMethod() : null));
        Log.d("INTERCEPTOR", sb3.toString());
        // The base WebViewClient returns null, so the WebView fetches every resource normally.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
