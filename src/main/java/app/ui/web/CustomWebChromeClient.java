/*
 * WebView client hooks that drive the activity's loading indicators and its file-upload chooser.
 * Progress updates show the loader and hide it again, together with the pull-to-refresh spinner,
 * once loading is complete. The file chooser reads the page's accept types, prepares camera
 * intents for photos and video with output files created by the activity, and opens a system
 * chooser that also offers the image gallery. It stores the WebView callback and the capture path
 * on the activity, which receives the result under request code 1.
 */
package app.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import apps.africacloudspace.trp.web.ui.WebViewActivity;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class CustomWebChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public CustomWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    // Show the loader until the page has fully loaded
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The loader is shown only while it is hidden and progress is below 100, so repeated
        // updates do not set it again.
        if (newProgress < 100 && activity.loader.getVisibility() == ProgressBar.GONE) {
            activity.loader.setVisibility(ProgressBar.VISIBLE);
        }
        // At 100 the loader is hidden and any pull-to-refresh spinner is stopped.
        if (newProgress == 100) {
            activity.loader.setVisibility(View.GONE);
            activity.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCb,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false when permissions are missing or the API level is below Lollipop tells
        // the WebView that no chooser was shown.
        if (activity.checkPermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // The callback is kept on the activity so that the chosen or captured file can be
                // delivered when the chooser result arrives.
                activity.filePathCallback = filePathCb;
                Intent takePictureIntent = null;
                Intent takeVideoIntent = null;

                boolean includeVideo = false;
                boolean includePhoto = false;

                /*-- checking the accept parameter to determine which intent(s) to include --*/
                paramCheck:
                for (String acceptTypes : fileChooserParams.getAcceptTypes()) {
                    String[] splitTypes = acceptTypes.split(", ?+");
                    for (String acceptType : splitTypes) {
                        switch (acceptType) {
                            case "*/*":
                                includePhoto = true;
                                includeVideo = true;
                                break paramCheck;
                            case "image/*":
                                includePhoto = true;
                                break;
                            case "video/*":
                                includeVideo = true;
                                break;
                        }
                    }
                }

                // An empty accept array means the page set no filter, so both capture options are
                // offered.
                if (fileChooserParams.getAcceptTypes().length == 0) {
                    //no `accept` parameter was specified, allow both photo and video
                    includePhoto = true;
                    includeVideo = true;
                }

                // The camera returns a photo without data, so its path is kept for the result.
                String photoPath = null;
                if (includePhoto) {
                    takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = activity.createImageFile();
                            takePictureIntent.putExtra("PhotoPath", activity.cameraImagePath);
                        } catch (IOException e) {
                            Timber.e(e, "Image file creation failed");
                        }
                        if (photoFile != null) {
                            // The "file:" prefix marks the stored path as a file URI string, while
                            // the camera writes to the matching file URI passed as EXTRA_OUTPUT.
                            activity.cameraImagePath = "file:" + photoFile.getAbsolutePath();
                            photoPath = activity.cameraImagePath;
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        } else {
                            activity.cameraImagePath = null;
                            takePictureIntent = null;
                        }
                    }
                }

                if (includeVideo) {
                    takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File videoFile = null;
                        try {
                            videoFile = activity.createVideoFile();
                        } catch (IOException e) {
                            Timber.e(e, "Video file creation failed");
                        }
                        if (videoFile != null) {
                            // The video path overwrites the shared capture path. The photo path is
                            // restored below when a photo file was also created.
                            activity.cameraImagePath = "file:" + videoFile.getAbsolutePath();
                            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
                        } else {
                            activity.cameraImagePath = null;
                            takeVideoIntent = null;
                        }
                    }
                }
                // With both captures prepared, the photo path wins. With only video, the video
                // path stays. If file creation failed, the path ends up null.
                if (photoPath != null) {
                    activity.cameraImagePath = photoPath;
                }

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // The gallery picker is limited to images, whatever the accept types say.
                contentSelectionIntent.setType("image/*");
                // Multiple selection is allowed only while the activity reports its first load.
                if (activity.firstLoad) {
                    contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }

                Intent[] intentArray;
                // The array holds only the capture intents that survived file creation, and it may
                // be empty. The chooser then lists them next to the gallery picker.
                if (takePictureIntent != null && takeVideoIntent != null) {
                    intentArray = new Intent[]{takePictureIntent, takeVideoIntent};
                } else if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else if (takeVideoIntent != null) {
                    intentArray = new Intent[]{takeVideoIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // Request code 1 is the code under which the activity gets the chooser result.
                activity.startActivityForResult(chooserIntent, 1);
                return true;
            }
        }
        return false;
    }

}
