/*
 * Hosts a single web page in a WebView with pull-to-refresh, file downloads, file uploads and a
 * no-connection overlay. Android calls onAttach, onCreate, onCreateView, onActivityCreated,
 * onStart and onStop in that order. onCreate picks the url, onCreateView binds the views, and
 * onActivityCreated configures and loads the page. The overlay is shown when no network is
 * available at load time and is toggled later by FlagHolder events received between onStart and
 * onStop. Upload results come back through onActivityResult into whichever callback field the
 * chrome client left set.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.africacloudspace.trp.web.receiver.NetworkChangeReceiver;

import butterknife.ButterKnife;

import app.ui.contract.WebFragmentContract;
import app.ui.model.FlagHolder;
import app.ui.web.pages.PageChromeClient;
import app.ui.web.pages.PageWebViewClient;

import com.africacloudspace.cloudschool.fvca.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewFrag extends Fragment implements WebFragmentContract {

    /**
     * These view fields are filled by WebViewFrag_ViewBinding during onCreateView and set back to
     * null by its unbind.
     */
    public WebView webView;
    public FrameLayout loader, connect;
    public String pageUrl;
    public String pageTitle;

    public Activity hostActivity;
    public Context appContext;

    /**
     * Set to true as soon as the first load is started, not when it finishes; set() finishes the
     * host activity while it is still false.
     */
    public boolean pageLoaded = false;

    public boolean retryEnabled = true;

    /**
     * Single-Uri upload callback, used only on the pre-Lollipop branch of onActivityResult and
     * cleared after it is answered.
     */
    public ValueCallback<Uri> fileUploadCall;
    /**
     * Multi-Uri upload callback for Lollipop and later; it is cleared after each delivered result.
     */
    public ValueCallback<Uri[]> uploadCall;
    public SwipeRefreshLayout refreshLayout;

    public NetworkChangeReceiver networkReceiver;

    /**
     * Set to this fragment in onStart.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebViewFrag currentInstance;

    /**
     * Fallback upload result, used when the returned intent carries neither clip data nor a data
     * string.
     */
    public String cameraImageUrl = null;

    // Configures the web view, downloads and pull-to-refresh, then loads the page.
    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Hardware layers are used from Lollipop on, and software layers below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Both clients receive this fragment so they can reach its fields.
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new PageChromeClient(this));

        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            // If either permission is missing, a request is shown and this download is dropped, so
            // the user has to start it again after granting.
            if (!requestStoragePermissions()) {
                return;
            }
            final String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);

            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(filename);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // The file is saved in the public Downloads folder under the guessed name, and the
            // system shows a notification when it completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);

            Toast.makeText(appContext.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
        });

        webView.loadUrl(pageUrl);

        pageLoaded = true;
        refreshLayout.setColorSchemeResources(R.color.colorComplement, R.color.colorPrimary);
        // A pull gesture reloads the current url through reloadPage.
        refreshLayout.setOnRefreshListener(this::reloadPage);
        // Shows the overlay at start when there is no network; later changes arrive through
        // onMessageEvent.
        if (!NetworkChangeReceiver.isNetworkAvailable(appContext))
            connect.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onMessageEvent(FlagHolder flagHolder) {
        // A true flag hides the no-connection overlay, and a false flag shows it.
        connect.setVisibility(flagHolder.value ? View.GONE : View.VISIBLE);
    }

    // Subscribes to events and, from Android N on, to connectivity changes.
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The connectivity receiver is registered at runtime only from Android N on.
            hostActivity.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

        currentInstance = this;
    }

    // Undoes the registrations made in p0.
    @Override
    public void onStop() {
        // Uses the same version check as onStart, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hostActivity.unregisterReceiver(networkReceiver);
        }

        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public final File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The first argument is the prefix and ".jpg" is the suffix, so createTempFile returns a
        // name such as img_<timestamp>_<random digits>.jpg in the app's Pictures folder.
        return File.createTempFile(imageFileName, /* prefix */ ".jpg", /* suffix */ storageDir /* directory */);
    }

    public final File videoFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        String videoFileName = "file_" + timeStamp + "_";
        File storageDir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Like createImageFile, but the name starts with "file_", ends in ".3gp", and is stored in
        // the same Pictures folder.
        return File.createTempFile(videoFileName, /* prefix */ ".3gp", /* suffix */ storageDir /* directory */);
    }

    /**
     * Requests storage and camera permissions when they are not yet granted.
     */
    public boolean requestStoragePermissions() {
        // Before Marshmallow, permissions are granted at install time, so there is nothing to ask
        // for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // If either permission is missing, both are requested together with request code 1, and
        // false tells the caller to stop.
        if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(hostActivity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    1);
            return false;
        }

        return true;
    }

    public void goBack() {
        // Steps back through the WebView history first and hands the press to the activity only
        // when there is no page to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            hostActivity.onBackPressed();
        }
    }

    public final void reloadPage() {
        try {
            // Reloads whatever url the WebView currently shows; any exception is printed and
            // otherwise ignored.
            webView.loadUrl(webView.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A cancelled chooser reports null to the page.
            if (resultCode == Activity.RESULT_CANCELED && requestCode == 12) {
                uploadCall.onReceiveValue(null);
                return;
            }

            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && requestCode == 12) {
                if (uploadCall == null) { // Check if the previous call was there
                    return;
                }
                ClipData clipData;
                String stringData;

                // When data is null, for example after a camera capture, the calls throw and both
                // values become null, which leads to the cameraImageUrl branch.
                try {
                    clipData = data.getClipData();
                    stringData = data.getDataString();
                } catch (Exception e) {
                    clipData = null;
                    stringData = null;
                }

                // Priority is camera file first, then clip data (several selected files, one Uri
                // each), then the single data string.
                if (clipData == null && stringData == null && cameraImageUrl != null) {
                    results = new Uri[]{Uri.parse(cameraImageUrl)};
                } else if (clipData != null) { // Checking if the result is multiple
                    final int numSelectedFiles = clipData.getItemCount();
                    results = new Uri[numSelectedFiles];

                    // Extract the results from the clip data.
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        final ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else {
                    results = new Uri[]{Uri.parse(stringData)};
                }

            }
            // results stays null when the code is 12 but the result is not OK.
            uploadCall.onReceiveValue(results);
            uploadCall = null;
        } else if (requestCode == 12) {
            // Below Lollipop, only the single Uri from getData is returned, and null is returned
            // unless the result is OK with an intent.
            if (fileUploadCall == null) return;

            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            fileUploadCall.onReceiveValue(result);
            fileUploadCall = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
    }

    // Reads the page url and title from the arguments; a saved url takes precedence.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostActivity = getActivity();

        networkReceiver = new NetworkChangeReceiver();

        Bundle args = getArguments();
        // Without arguments the fragment keeps a null pageUrl.
        if (args == null) return;
        pageUrl = args.getString("u");
        pageTitle = args.getString("b");

        // After recreation, the url saved in onSaveInstanceState replaces the argument url.
        if (savedInstanceState != null) {
            pageUrl = savedInstanceState.getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_web, container, false);
        // Binding fills the view fields and wires the settings button before onActivityCreated
        // uses them.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Keeps the current url so the page can be restored.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The url is saved only while the view is bound.
        if (webView != null) {
            outState.putString("url", webView.getUrl());
        }
    }

    public void set() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));

        if (!pageLoaded) {
            // Leaves the activity when the user goes to settings before any page load has started.
            hostActivity.finish();
        }
    }
}
