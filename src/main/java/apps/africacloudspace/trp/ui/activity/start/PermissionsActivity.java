package apps.africacloudspace.trp.ui.activity.start;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.base.SoftInputActivity;

import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import e.d.a.b.d.q.f_2;

import java.util.Iterator;
import java.util.List;

import m.a.a.j.e_2;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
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

        // Only above LOLLIPOP is permissions set. When f_2.a returns false, onCreate stops here
        // and the allow button drives the flow. allowPerms clones permissions, so it needs this
        // branch to have run.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

            if (!f_2.a(this, permissions)) return;

        }
        openVerification();

    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PermissionsActivity.class);
    }

    public void allowPerms() {
        String[] perms = permissions;
        e_2 helper = e_2.a(this);
        String positiveButton = helper.a().getString(android.R.string.ok);
        String negativeButton = helper.a().getString(android.R.string.cancel);
        String[] permissions1 = perms.clone();
        if (f_2.a(helper.a(), permissions1.clone())) {
            // Already granted: report every permission as granted
            final Object host = helper.a;
            // One GRANTED entry per permission; for the two location permissions this gives two
            // entries.
            int[] grantResults = new int[permissions1.length];
            for (int i = 0; i < permissions1.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            // Request code 121 matches the one used for a real request below, so both paths report
            // under the same code.
            f_2.a(121, permissions1.clone(), grantResults,
                    new Object[]{host});
        } else {
            helper.a("All permissions are required in oder to run this application",
                    positiveButton, negativeButton, -1, 121, permissions1.clone());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        f_2.a(requestCode, permissions, grantResults, new Object[]{this});
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        openVerification();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permission counts as permanently denied once no rationale may be shown for it
        boolean permanentlyDenied;
        boolean showRationale;
        e_2 helper = e_2.a(this);
        Iterator<String> iterator = perms.iterator();

        // The loop stops at the first permission where helper.a returns false and leaves
        // permanentlyDenied true. Example: fine returns true and coarse false, so it ends true. An
        // empty list, or all true, gives false.
        do {
            if (!iterator.hasNext()) {
                permanentlyDenied = false;
                break;
            }

            String perm = iterator.next();
            showRationale = helper.a(perm);
            permanentlyDenied = true;
        } while (showRationale);

        if (permanentlyDenied) {
            // TextUtils.isEmpty(null) is always true, so each of these four strings always takes
            // its resource value.
            String rationale = TextUtils.isEmpty(null) ? this.getString(R.string.rationale_ask_again) : null;
            String title = TextUtils.isEmpty(null) ? this.getString(R.string.title_settings_dialog) : null;
            String positiveButton = TextUtils.isEmpty(null) ? this.getString(android.R.string.ok) : null;
            String negativeButton = TextUtils.isEmpty(null) ? this.getString(android.R.string.cancel) : null;
            m.a.a.b_2 dialogBuilder = new m.a.a.b_2(this, -1, rationale, title, positiveButton, negativeButton, 16061, 0, null);
            Intent intent = AppSettingsDialogHolderActivity.a(dialogBuilder.j, dialogBuilder);
            Object object = dialogBuilder.i;
            // A host that is neither an Activity nor a Fragment starts nothing, and the screen
            // stays as it is.
            if (object instanceof Activity) {
                ((Activity) object).startActivityForResult(intent, dialogBuilder.g);
            } else {
                if (object instanceof Fragment) {
                    ((Fragment) object).startActivityForResult(intent, dialogBuilder.g);
                }
            }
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
