package apps.africacloudspace.trp.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.k.l_2;
import b.u.i0;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

/**
 * About screen showing the app name, headline, about and contact text. Call, share, rate and
 * support are wired in AboutActivity_ViewBinding.
 */
public class AboutActivity extends l_2 {

    public Context context = this;

    public Toolbar toolbar;
    public TextView title;
    public TextView headline;
    public TextView about;
    public TextView contact;

    public void call() {

        // Opens the dialer with the number filled in; no call is placed.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(new StringBuilder()
                .append("tel: ").append(i0.c()).toString()));

        this.startActivity(i);
    }

    public void share() {
        shareApp((Activity) this);
    }

    public void rate() {
        i0.a(this);
    }

    public void support() {
        startActivity(WebViewActivity.createIntent(context)
                .putExtra("s", "http://support.alpha.example/")
                .putExtra("b", "http://support.alpha.example/"));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    public void onCreate(Bundle b) {
        i0.h(this);
        super.onCreate(b);
        setContentView(R.layout.activity_about_web);
        ButterKnife.bind(this);

        a(toolbar);
        // u() can return null, so both toolbar calls are guarded.
        if (u() != null) {
            u().a("");
            u().c(true);
        }

        title.setText(String.format("About %s", i0.c(context)));
        headline.setText(i0.b());
        about.setText(i0.a(context));
        contact.setText(i0.b(context));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static so DashboardActivity's share menu item can reuse it. The store link is appended to
     * the text from i0.d.
     */
    public static void shareApp(Activity activity) {
        String share = i0.d(activity);
        share += "\nDownload on Google Play\n\nhttps://play.google.com/store/apps/details?id=com.example.app";
        i0.a(activity, share);
    }
}
