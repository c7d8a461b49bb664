/*
 * Reflects page load progress on the fragment's loader and pull-to-refresh spinner. It answers the
 * WebView's upload requests with a chooser of image pickers, plus a camera capture into a new file
 * where a camera app exists. The WebView's callback is kept on the fragment's uploadCall and the
 * camera file's path on cameraImageUrl, so the fragment's result handling can reach both after
 * request 12 returns.
 */
package app.ui.web.pages;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import apps.africacloudspace.trp.web.ui.frag.WebViewFrag;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * For the Home-tab web page: drives the loader and the pull-to-refresh spinner, and opens the file
 * chooser from the fragment with request code 12, which its onActivityResult answers.
 */
public class PageChromeClient extends WebChromeClient {

    public static final int FILE_CHOOSER_REQUEST = 12;

    public final WebViewFrag fragment;

    public PageChromeClient(WebViewFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The loader is shown once per load, the first time progress is below 100 while it is
        // hidden.
        if (newProgress < 100 && fragment.loader.getVisibility() == View.GONE) {
            fragment.loader.setVisibility(View.VISIBLE);
        }
        // At 100 the loader hides and the refresh spinner stops, so a pull-to-refresh ends
        // together with the page load.
        if (newProgress == 100) {
            fragment.loader.setVisibility(View.GONE);
            fragment.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Without permission the callback is not stored and false is returned, leaving the request
        // with the WebView.
        if (!fragment.requestStoragePermissions()) {
            return false;
        }
        fragment.uploadCall = filePathCallback;
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This stays empty unless a camera activity resolves and its file is created, in which
        // case the chooser lists only the content pickers.
        Intent[] initial = new Intent[0];
        if (takePicture.resolveActivity(fragment.appContext.getPackageManager()) != null) {
            try {
                File photo = fragment.createImageFile();
                // The "file:" form of the path is kept for the result handler, while the camera
                // receives a Uri of the same file as its output.
                fragment.cameraImageUrl = "file:" + photo.getAbsolutePath();
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                initial = new Intent[]{takePicture};
            } catch (IOException e) {
                Timber.e(e, "Image file creation failed");
                // On failure the earlier path is cleared and no camera entry is offered.
                fragment.cameraImageUrl = null;
            }
        }
        Intent content = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER)
                .putExtra(Intent.EXTRA_INTENT, content)
                .putExtra(Intent.EXTRA_TITLE, "File chooser")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, initial);
        // Started from the fragment, so the fragment's onActivityResult receives request code 12.
        fragment.startActivityForResult(chooser, FILE_CHOOSER_REQUEST);
        return true;
    }
}
