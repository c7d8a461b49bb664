/*
 * Hosts a WebView that opens the URL passed in the "s" extra. Around that view it adds
 * pull-to-refresh, back navigation through the page history, downloads handed to the system
 * DownloadManager, and a no-connection overlay. File chooser and camera results come back through
 * onActivityResult to whichever pending callback is set, filePathCallback on API 21+ or
 * uploadMessage below it. Connectivity changes arrive as FlagHolder events on EventBus, which this
 * activity subscribes to between onStart and onStop. On Android N and later it also registers the
 * network receiver for that same period.
 */
package apps.africacloudspace.trp.web.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.africacloudspace.trp.web.receiver.NetworkChangeReceiver;

import app.ui.model.FlagHolder;
import app.ui.web.CustomWebChromeClient;
import app.ui.web.CustomWebViewClient;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends AppCompatActivity {

    public NetworkChangeReceiver networkReceiver;
    public Context context;

    /**
     * These are the pending file-input callbacks. onActivityResult answers one and then sets it to
     * null, so each callback gets exactly one reply.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;

    public SwipeRefreshLayout refreshLayout;

    public WebView webView;

    public FrameLayout loader;

    public FrameLayout connect;

    public String startUrl, baseUrl;
    /**
     * Set true once the first loadUrl call has been issued without an exception. set() uses it to
     * decide whether to close the screen.
     */
    public boolean loaded = false;
    public boolean firstLoad = true;
    /**
     * Path of a pending camera capture. onActivityResult uses it when the result intent carries no
     * data.
     */
    public String cameraImagePath = null;

    public WebViewActivity() {
        context = this;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, WebViewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_web);

        ButterKnife.bind(this);

        networkReceiver = new NetworkChangeReceiver();

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                startUrl = extras.getString("s");
                baseUrl = extras.getString("b");
            } else {
                // finish() only schedules closing the screen. The setup below still runs, with
                // startUrl and baseUrl left null.
                finish();
            }

            // All setup sits inside one try block. An exception prints its stack trace and skips
            // the remaining steps, including setting loaded and the refresh listener.
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets the WebView load some insecure subresources on secure
                // pages. Hardware layers are used from Lollipop on and software rendering below
                // it.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            webView.setWebViewClient(new CustomWebViewClient(this));
            webView.setWebChromeClient(new CustomWebChromeClient(this));
            webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
                // Without both permissions, checkPermissions starts an asynchronous request and
                // returns false, so this download is dropped. The user has to start it again after
                // granting the permissions.
                if (checkPermissions()) {
                    // The file name comes from the URL, the Content-Disposition header and the
                    // MIME type. It is reused as both the notification title and the name of the
                    // file in Downloads.
                    String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setTitle(fileName);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                    DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);

                    Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                }
            });

            webView.loadUrl(startUrl);

            // This records that loading was started, not that the page finished loading.
            loaded = true;

            refreshLayout.setColorSchemeResources(R.color.colorComplement, R.color.colorPrimary);
            refreshLayout.setOnRefreshListener(this::reload);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The overlay is shown at start when there is no network. After that, FlagHolder events
        // keep it up to date.
        if (!NetworkChangeReceiver.isNetworkAvailable(context)) {
            connect.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onMessageEvent(FlagHolder event) {
        boolean connected = event.value;
        connect.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    public final File createVideoFile() throws IOException {
        String imageFileName = "file_" + new SimpleDateFormat("yyyy_mm_ss").format(new Date()) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // createTempFile inserts a random number between the prefix and the suffix, so two calls
        // within the same second still get distinct files. The files go in the app's own external
        // Pictures folder.
        return File.createTempFile(
                imageFileName,
                ".3gp",
                storageDir
        );
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE and CAMERA are both granted. Otherwise it asks
     * for both with request code 1 and returns false right away, because the answer arrives later.
     * That answer goes to onRequestPermissionsResult, so it does not reach the file-chooser branch
     * of onActivityResult.
     */
    public boolean checkPermissions() {
        boolean granted = false;

        int write_ext_per = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cam_per = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (write_ext_per == PackageManager.PERMISSION_GRANTED
                && cam_per == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else {
            String[] perms = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            ActivityCompat.requestPermissions(this, perms, 1);
        }

        return granted;
    }

    public final File createImageFile() throws IOException {
        // The timestamp prefix plus the random part from createTempFile give each capture its own
        // file.
        String imageFileName = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
    }

    public final void reload() {
        try {
            // Reloads whatever page is showing now rather than startUrl. Any exception is only
            // printed.
            webView.loadUrl(webView.getUrl());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // Hands the chosen files (or the camera capture) back to the page's file input
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On API 21 and later, results go to filePathCallback as an array; below that, a single
        // Uri goes to uploadMessage.
        if (Build.VERSION.SDK_INT >= 21) {
            Uri[] results = null;

            if (resultCode == RESULT_CANCELED && requestCode == 1) {
                if (filePathCallback == null) {
                    return;
                }
                // A cancel still has to be answered, here with null, so the page's file input is
                // released.
                filePathCallback.onReceiveValue(null);
                return;
            }

            if (resultCode == RESULT_OK && requestCode == 1) {
                if (filePathCallback == null) {
                    return;
                }

                ClipData clipData;
                String stringData = null;
                try {
                    // If data is null, getClipData throws and the catch sets clipData to null
                    // while stringData stays null. With a cameraImagePath set, the camera file
                    // becomes the single result.
                    clipData = data.getClipData();
                    stringData = data.getDataString();
                } catch (Exception e) {
                    clipData = null;
                }

                if (clipData == null && stringData == null && cameraImagePath != null) {
                    results = new Uri[]{Uri.parse(cameraImagePath)};
                } else {
                    if (clipData != null) {
                        // Picking three files gives an item count of 3. results then holds three
                        // Uris in the order the picker returned them.
                        final int numSelectedFiles = clipData.getItemCount();
                        results = new Uri[numSelectedFiles];

                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    } else {
                        results = new Uri[]{Uri.parse(stringData)};
                    }
                }
            }
            // The callback is cleared right after it receives its one answer.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else {
            if (requestCode == 1) {
                if (uploadMessage == null) {
                    return;
                }

                // Anything other than RESULT_OK with data gives null, which still releases the
                // page's input.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history. Only after that does it
        // close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            String url = savedInstanceState.getString("url");
            if (!TextUtils.isEmpty(url)) {
                // The saved URL is loaded after onCreate has already loaded startUrl, so after
                // recreation the page the user was on replaces the start page.
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (webView != null) {
            // Saves the current page under "url" for onRestoreInstanceState.
            outState.putString("url", webView.getUrl());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if the same subscriber is registered twice. The unregister in onStop
        // keeps the calls paired.
        EventBus.getDefault().register(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, receivers declared in the manifest do not get
            // CONNECTIVITY_ACTION, so the receiver is registered here while the activity is
            // visible.
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The same version check as in onStart ensures only a receiver that was actually
            // registered gets unregistered.
            unregisterReceiver(networkReceiver);
        }
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    /**
     * Runs from the settings button on the no-connection overlay. It closes this screen only when
     * setup failed before loaded was set.
     */
    public void set() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));

        if (!loaded) {
            finish();
        }
    }
}
