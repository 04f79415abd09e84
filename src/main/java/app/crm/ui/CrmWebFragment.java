/*
 * Fragment that shows a WebView pointed at the external URL of the current CRM module from
 * CrmModuleHolder. When that module uses a password, the stored IZIO_AUTOLOGIN_TOKEN value is
 * appended as a token query parameter. onCreateView must run before getWebView, which throws while
 * webView is unset. With no module, the view is returned blank, with no clients, settings or URL
 * applied.
 */
package app.crm.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CRMWebViewConfig;

import app.ui.binding.WebViewBinding;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;

import app.core.CoreApplication;

// CrmWebFragment loads the CRM module's external site in a WebView, adding the auto-login token
// when the module uses a password.

public final class CrmWebFragment extends Fragment {
    /**
     * The preference store is fetched once, when the fragment is constructed.
     */
    public final PreferencesStore session = CoreApplication.state.getDatabase();
    public WebView webView;
    public WebViewBinding binding;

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
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null) {
            CRMWebViewConfig cRMWebViewConfig = module.getWebViewConfig();
            // A missing config or missing URL both fall back to an empty string.
            String externalUrl2 = cRMWebViewConfig == null ? null : cRMWebViewConfig.getExternalUrl();
            if (externalUrl2 == null) {
                externalUrl2 = "";
            }
            if (module.getUsesPassword()) {
                // Example: a base of club/offers with the stored token abc becomes
                // club/offers?token=abc. An empty base becomes just ?token=abc.
                externalUrl2 = externalUrl2 + "?token=" + ((Object) session.getString("IZIO_AUTOLOGIN_TOKEN"));
            }
            // The clients are installed before loadUrl, so the first page and its links load
            // inside this WebView.
            getWebView().setWebChromeClient(new WebChromeClient());
            getWebView().setWebViewClient(new WebViewClient());
            // JavaScript, script-opened windows, DOM storage and database storage are enabled for
            // the CRM page. Cookies are accepted through the process-wide CookieManager singleton.
            getWebView().getSettings().setJavaScriptEnabled(true);
            getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getWebView().getSettings().setDomStorageEnabled(true);
            getWebView().getSettings().setDatabaseEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            getWebView().loadUrl(externalUrl2);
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
