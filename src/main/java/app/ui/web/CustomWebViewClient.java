/*
 * WebView client that keeps links to the configured base site inside the WebView, sends all other
 * URLs to an external app, and shows a short toast when a resource fails to load.
 */
package app.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import apps.africacloudspace.trp.web.ui.WebViewActivity;

public class CustomWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    public CustomWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning FALSE keeps the page in the WebView, returning TRUE opens it in an external application
        if (isBaseUrl(url)) {
            return false;
        }
        // Any URL that does not match the base, including null or non-web schemes, is handed to
        // whatever app handles ACTION_VIEW.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    private boolean isBaseUrl(String url) {
        if (url == null || !url.startsWith(activity.baseUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(activity.baseUrl).getHost();
        return host != null && baseHost != null && host.equalsIgnoreCase(baseHost);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is called for each failing resource request, so a failed subresource also
        // shows the toast.
        super.onReceivedError(view, request, error);
        Toast.makeText(activity.getApplicationContext(), "Unable to load", Toast.LENGTH_SHORT).show();
    }

}
