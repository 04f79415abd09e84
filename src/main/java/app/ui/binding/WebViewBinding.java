package app.ui.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import caltanor.fgl.com.douglas.R;

/**
 * web_view_fragment, whose root is the WebView itself (CrmWebFragment, UrlWebFragment).
 */
public final class WebViewBinding {
    public final WebView root;

    public WebViewBinding(WebView root) {
        this.root = root;
    }

    /** Inflates web_view_fragment with no parent. */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return new WebViewBinding((WebView) inflater.inflate(R.layout.web_view_fragment, null, false));
    }
}
