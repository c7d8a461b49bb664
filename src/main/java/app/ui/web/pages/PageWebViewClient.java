package app.ui.web.pages;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import apps.africacloudspace.trp.web.ui.frag.WebViewFrag;

/**
 * For the Home-tab web page: links on the portal's own site stay in the WebView, all others open
 * in an external app.
 */
public class PageWebViewClient extends WebViewClient {

    public final WebViewFrag fragment;

    public PageWebViewClient(WebViewFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isBaseUrl(url)) {
            return false;
        }
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    private boolean isBaseUrl(String url) {
        // pageTitle holds the portal's base url (argument "b").
        String base = fragment.pageTitle;
        if (url == null || base == null || !url.startsWith(base)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(base).getHost();
        return host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Toast.makeText(fragment.appContext, "Unable to load", Toast.LENGTH_SHORT).show();
    }
}
