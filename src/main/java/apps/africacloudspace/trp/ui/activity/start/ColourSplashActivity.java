package apps.africacloudspace.trp.ui.activity.start;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.util.AppUtils;
import app.storage.ObjectBoxManager;
import app.base.SoftInputActivity;

import apps.africacloudspace.trp.ui.activity.start.error.StartErrorActivity;

import b.u.h_2;
import b.u.i0;

import java.io.IOException;

/**
 * Entry screen. It moves on only when a network is present and a ping succeeds; otherwise it stays
 * open behind a dialog.
 */
public class ColourSplashActivity extends SoftInputActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!AppUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage("Please check your network settings and enable Mobile Data or Wi-FI");
                DialogInterface.OnClickListener openSettingsListener = (dialogInterface, i) -> i0.b(this, dialogInterface, i);
                builder.setPositiveButton("Open settings", openSettingsListener);
                h_2 cancelListener = new h_2(true, this);
                builder.setNegativeButton("Cancel", cancelListener);
                AlertDialog dialog = builder.create();
                // Together with setCancelable(false), only the two buttons can close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                i0.a(this, dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // A connected network may still not reach the internet, so a public host is pinged
            boolean hasInternet = false;
            try {
                // waitFor blocks onCreate until ping exits. Exit code 0 means a reply came back.
                // If ping cannot start or is interrupted, hasInternet stays false and the dialog
                // shows.
                Process p = Runtime.getRuntime().exec("ping -c 1 google.com");
                hasInternet = (p.waitFor() == 0);
            } catch (InterruptedException | IOException e) {
                o.a.a_2.d.a(e);
            }

            if (!hasInternet) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage("Could not connect to the internet. Please check your internet connection");
                    DialogInterface.OnClickListener openSettingsListener = (dialogInterface, i) -> i0.a(this, dialogInterface, i);
                    builder.setPositiveButton("Open settings", openSettingsListener);
                    b.u.b_2 cancelListener = new b.u.b_2(true, this);
                    builder.setNegativeButton("Cancel", cancelListener);
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    i0.a(this, dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null box store routes to the error screen instead of permissions.
                startActivity(ObjectBoxManager.boxStore == null ? StartErrorActivity.newIntent(this) : PermissionsActivity.newIntent(this));
                // Finishing removes the splash from the back stack, so back does not return to it.
                finish();
            }
        }

    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ColourSplashActivity.class);
    }
}
