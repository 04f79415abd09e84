/*
 * Fragment that shows the URL passed to its constructor in a WebView and turns a login redirect
 * from that site into an app-side CRM login. The page loads only when CrmModuleHolder has a
 * module; otherwise the inflated view is returned blank. An inner WebViewClient watches
 * navigations. A URL that contains successful_redirect and has the same host as the fragment's URL
 * has its login parameter stored as the CRM user id, in LoginSession and in the session
 * preferences, and MercaCRMClubOffersActivity is then started. Every resource request is also
 * logged with its URL, header names and method. onCreateView must run before getWebView.
 */
package app.crm.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;

import app.ui.binding.WebViewBinding;

import app.checkout.CrmModuleHolder;
import app.checkout2.LoginSession;
import app.checkout.PreferencesStore;

import app.core.CoreApplication;

// UrlWebFragment loads a CRM site, provided by a URL, in a WebView and allows the user to interact with it.

public final class UrlWebFragment extends Fragment {
    /**
     * The preference store is fetched once, in the constructor; the redirect handler writes the
     * login flag and user id to it.
     */
    public final PreferencesStore session;
    /**
     * This URL is both the page that is loaded and the reference host that a login redirect must
     * match.
     */
    public final String url;
    public WebView webView;
    public WebViewBinding binding;

    public UrlWebFragment(String str) {
        // A null URL is rejected at construction, before any view exists.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "webViewUrl");
        this.url = str;
        this.session = CoreApplication.state.getDatabase();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has set webView.
     */
    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater; the passed inflater is only
        // null-checked, and the container is not used.
        binding = WebViewBinding.inflate(getLayoutInflater());
        webView = binding.root;
        // The module is only checked for presence. Unlike CrmWebFragment, no token is appended,
        // and the page address comes from the constructor.
        if (CrmModuleHolder.getModule() != null) {
            getWebView().setWebChromeClient(new WebChromeClient());
            // The client is installed before loadUrl, so even the first navigation passes through
            // it.
            getWebView().setWebViewClient(new WebViewClient() {
                // Intercepts the CRM login redirect to store it in the app's session.
                @Override
                public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // Inside this client, url is the address being navigated to; the fragment's
                    // own field is reached as UrlWebFragment.this.url in the host check.
                    boolean contains;
                    Log.d("INTERCEPTOR", kotlin.jvm.internal.Intrinsics.stringPlus("shouldOverrideUrlLoading: ", url));
                    session.getString("");
                    // Only the loaded site's own redirect carries the customer's id.
                    if (url != null && kotlin.text.StringsKt.contains(url, "successful_redirect", false)
                            && kotlin.jvm.internal.Intrinsics.areEqual(Uri.parse(url).getHost(), Uri.parse(UrlWebFragment.this.url).getHost())) {
                        // Example: a URL on the fragment's host ending in
                        // successful_redirect?login=42 stores 42. Without a login parameter, null
                        // is stored.
                        String queryParameter = Uri.parse(url).getQueryParameter("login");
                        LoginSession loginSession = LoginSession.INSTANCE;
                        // LoginSession holds the id in a static field, so it is visible app-wide
                        // before the preferences are written.
                        LoginSession.crmUserId = queryParameter;
                        session.putBoolean("IS_CRM_LOGGED", Boolean.TRUE);
                        session.putString("CRM_USER_ID", queryParameter);
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached. The offers screen is started on top of the current one, and
                        // this fragment is not closed.
                        Intent intent = new Intent(requireContext(), MercaCRMClubOffersActivity.class);
                        startActivity(intent);
                        // Returning true stops the WebView from loading the redirect itself.
                        contains = true;
                    } else {
                        contains = false;
                    }
                    return contains;
                }

                @Override
                public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                    // Logs the request URL, header names and method under the INTERCEPTOR tag. A
                    // null request logs null for each.
                    StringBuilder sb = new StringBuilder();
                    sb.append("REQUESTURL: ");
                    sb.append((Object) (webResourceRequest == null ? null : webResourceRequest.getUrl()));
                    Log.d("INTERCEPTOR", sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("REQUEST_HEADERS: ");
                    // Only the header names are logged, their values may hold credentials
                    sb2.append((Object) (webResourceRequest == null || webResourceRequest.getRequestHeaders() == null
                            ? null : webResourceRequest.getRequestHeaders().keySet()));
                    Log.d("INTERCEPTOR", sb2.toString());
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("METHOD: ");
                    sb3.append((Object) (webResourceRequest != null ? webResourceRequest.getMethod() : null));
                    Log.d("INTERCEPTOR", sb3.toString());
                    // The base WebViewClient returns null, so the WebView fetches every resource
                    // normally.
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }
            });
            // JavaScript, script-opened windows, DOM storage and database storage are enabled
            // before the page loads. Cookies are accepted through the process-wide CookieManager
            // singleton.
            getWebView().getSettings().setJavaScriptEnabled(true);
            getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getWebView().getSettings().setDomStorageEnabled(true);
            getWebView().getSettings().setDatabaseEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            getWebView().loadUrl(url);
        }
        // The binding root is the same view as webView, returned whether or not a page was loaded.
        WebViewBinding webViewBinding2 = binding;
        if (webViewBinding2 != null) {
            return webViewBinding2.root;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
