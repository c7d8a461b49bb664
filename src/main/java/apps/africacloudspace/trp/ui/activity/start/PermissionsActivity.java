package apps.africacloudspace.trp.ui.activity.start;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;


import app.base.SoftInputActivity;

import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;


import java.util.List;


import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Asks for the location pair, then opens verification once it is granted or when the platform
 * level needs no request.
 */
public class PermissionsActivity extends SoftInputActivity implements EasyPermissions.PermissionCallbacks {

    public Context context = this;
    public String[] permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        ButterKnife.bind(this);

        // Only above LOLLIPOP is permissions set. When hasPermissions returns false, onCreate stops here
        // and the allow button drives the flow. allowPerms clones permissions, so it needs this
        // branch to have run.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

            if (!EasyPermissions.hasPermissions(this, permissions)) return;

        }
        openVerification();

    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PermissionsActivity.class);
    }

    public void allowPerms() {
        // Already granted permissions are reported as granted under the same request code 121.
        EasyPermissions.requestPermissions(this, "All permissions are required in oder to run this application",
                121, permissions.clone());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        openVerification();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permission counts as permanently denied once no rationale may be shown for it; the
        // settings dialog then uses the rationale_ask_again and title_settings_dialog texts.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setTitle(getString(R.string.title_settings_dialog))
                    .build()
                    .show();
        }
    }

    /**
     * Finishing removes the permissions screen from the back stack.
     */
    public final void openVerification() {
        startActivity(VerificationActivity.newIntent(context));
        finish();
    }
}
