/*
 * Shows a splash screen with the app logo, loaded through Glide with a LogoImageListener attached.
 * For the CloudSchool region it also reveals a wave background and a name text. navigateNext opens
 * the dashboard when a session role is stored, otherwise the user selection screen. It then
 * finishes this screen so back does not return to it. Pressing back first cancels any pending post
 * of redirectRunnable on handler.
 */
package apps.africacloudspace.trp.web.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import apps.africacloudspace.trp.common.ParentApp;

import app.util.AppUtils;
import app.storage.SchoolType;
import app.ui.web.LogoImageListener;
import app.core.school.web.session.UserSession;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.bumptech.glide.Glide;

public class LogoActivity extends AppCompatActivity {

    public FrameLayout waves;
    public AppCompatImageView logo;
    public TextView name;

    public Context context = this;

    public Handler handler = new Handler();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LogoActivity.class);
    }

    public Runnable redirectRunnable = this::navigateNext;

    public final void navigateNext() {
        // -1 means no role is stored; any other value, including 0, counts as signed in.
        if (UserSession.getInstance(LogoActivity.this).getRole() != -1) {
            startActivity(NewDashActivity.getStartIntent(LogoActivity.this));
        } else {
            startActivity(UserSelectActivity.createIntent(LogoActivity.this));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacks(redirectRunnable);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // below use it.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_web);
        ButterKnife.bind(this);

        if (ParentApp.region == SchoolType.CloudSchool) {
            AppUtils.setViewVisibility(waves, true);
            AppUtils.setViewVisibility(name, true);
            name.setText(R.string.cloudschool);
        }

        LogoImageListener listener = new LogoImageListener(this);

        Glide.with(context)
                .load(AppUtils.getLogo())
                .listener(listener)
                .into(logo);
    }
}
