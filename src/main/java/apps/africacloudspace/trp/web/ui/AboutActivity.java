/*
 * Shows an About screen with the school name, headline, about text and contact text, all taken
 * from AppUtils. The call, share, rate and support actions are attached to buttons by
 * AboutActivity_ViewBinding. call dials the contact number, share and rate hand off to AppUtils,
 * and support opens WebViewActivity. shareApp is static so the dashboard menu can reuse it.
 */
package apps.africacloudspace.trp.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.util.AppUtils;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

public class AboutActivity extends AppCompatActivity {

    public Context context = this;

    public Toolbar toolbar;
    public TextView title;
    public TextView headline;
    public TextView about;
    public TextView contact;

    public void call() {

        // The dialer opens with the number filled in but places no call until the user confirms.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(new StringBuilder()
                .append("tel: ").append(AppUtils.getContactPhone()).toString()));

        this.startActivity(i);
    }

    public void share() {
        shareApp((Activity) this);
    }

    public void rate() {
        AppUtils.rateApp(this);
    }

    public void support() {
        // The same address goes in as both the start ("s") and base ("b") extras, the keys
        // DashboardActivity.openWebView uses.
        startActivity(WebViewActivity.createIntent(context)
                .putExtra("s", "http://support.alpha.example/")
                .putExtra("b", "http://support.alpha.example/"));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public void onCreate(Bundle b) {
        // The theme is applied before super.onCreate so it is in effect when the window and layout
        // are created.
        AppUtils.applyTheme(this);
        super.onCreate(b);
        setContentView(R.layout.activity_about_web);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar() can return null, so both toolbar calls are guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // For example, a school name "X" gives the title "About X".
        title.setText(String.format("About %s", AppUtils.getSchoolName(context)));
        headline.setText(AppUtils.getHeadline());
        about.setText(AppUtils.getAboutText(context));
        contact.setText(AppUtils.getContactText(context));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate arrives as android.R.id.home and acts like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static so DashboardActivity's share menu item can reuse it. The store link is appended to
     * the text from AppUtils.getShareMessage.
     */
    public static void shareApp(Activity activity) {
        String share = AppUtils.getShareMessage(activity);
        share += "\nDownload on Google Play\n\nhttps://play.google.com/store/apps/details?id=com.example.app";
        AppUtils.shareText(activity, share);
    }
}
