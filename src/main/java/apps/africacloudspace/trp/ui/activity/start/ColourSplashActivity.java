/*
 * Checks connectivity before the rest of startup and sets no layout of its own. Without an active
 * network it shows a dialog that can't be dismissed, offering the system settings or closing the
 * screen. With a network it sends one ping to the host named by the connectivity.check.host system
 * property, google.com by default, and shows a similar dialog if the ping fails. Only after a
 * successful ping does it move on: to the error screen when the ObjectBox store is null, otherwise
 * to the permissions screen, and it finishes itself in both cases.
 */
package apps.africacloudspace.trp.ui.activity.start;

import timber.log.Timber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.storage.ObjectBoxManager;
import app.base.SoftInputActivity;

import apps.africacloudspace.trp.ui.activity.start.error.StartErrorActivity;


import java.io.IOException;

public class ColourSplashActivity extends SoftInputActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!AppUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Back presses and outside taps can't close the dialog, so the user leaves only
                // through its buttons: open settings or finish the activity.
                builder.setCancelable(false);
                builder.setMessage("Please check your network settings and enable Mobile Data or Wi-FI");
                DialogInterface.OnClickListener openSettingsListener = (dialogInterface, i) -> AppUtils.openSettings(this);
                builder.setPositiveButton("Open settings", openSettingsListener);
                DialogInterface.OnClickListener cancelListener = (dialogInterface, i) -> finish();
                builder.setNegativeButton("Cancel", cancelListener);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // Styling is applied after show, because the dialog's buttons exist only once it
                // is shown.
                AppUtils.styleDialog(this, dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // A connected network may still not reach the internet, so a public host is pinged
            boolean hasInternet = false;
            try {
                // "-c 1" sends a single packet, and waitFor blocks until ping exits. Exit code 0
                // means a reply came back.
                Process p = Runtime.getRuntime().exec("ping -c 1 " + System.getProperty("connectivity.check.host", "google.com"));
                hasInternet = (p.waitFor() == 0);
                p.destroy();
            } catch (InterruptedException | IOException e) {
                Timber.e(e);
            }

            if (!hasInternet) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage("Could not connect to the internet. Please check your internet connection");
                    DialogInterface.OnClickListener openSettingsListener = (dialogInterface, i) -> AppUtils.openSettings(this);
                    builder.setPositiveButton("Open settings", openSettingsListener);
                    DialogInterface.OnClickListener cancelListener = (dialogInterface, i) -> finish();
                    builder.setNegativeButton("Cancel", cancelListener);
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    AppUtils.styleDialog(this, dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null store means local storage did not start, so the flow goes to the error
                // screen rather than on to permissions.
                startActivity(ObjectBoxManager.boxStore == null ? StartErrorActivity.newIntent(this) : PermissionsActivity.newIntent(this));
                finish();
            }
        }

    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ColourSplashActivity.class);
    }
}
