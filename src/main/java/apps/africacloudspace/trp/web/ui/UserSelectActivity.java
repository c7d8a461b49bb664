/*
 * Shows the role choice screen with the app logo and sends the user on according to the card
 * tapped. The parent card opens the phone-number screen, the student card opens student
 * validation, and the teacher card sets user type 2 and opens the dashboard directly. Each choice
 * finishes this screen, so Back does not return to it.
 */
package apps.africacloudspace.trp.web.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.core.school.web.session.UserSession;

import app.util.AppUtils;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.bumptech.glide.Glide;

public class UserSelectActivity extends AppCompatActivity {
    public Context context;

    public AppCompatImageView logo;

    public UserSelectActivity() {
        context = this;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UserSelectActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the inflated layout uses it.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_choice);
        // ButterKnife.bind sets logo and attaches the three card click handlers. logo is null
        // until this line runs.
        ButterKnife.bind(this);

        Glide.with(context)
                .load(AppUtils.getLogo())
                .into(logo);
    }

    // Parent card clicked
    public void p() {
        startActivity(ParentNumberActivity.getStartIntent(context));
        finish();
    }

    // Student card clicked
    public void s() {
        startActivity(StudentValidateActivity.createIntent(context));
        finish();
    }

    // Teacher card clicked
    public void t() {
        // The teacher path skips any validation step and sets the user type before the dashboard
        // starts.
        UserSession.getInstance(context).setUserType(2);
        startActivity(NewDashActivity.getStartIntent(context));
        finish();
    }
}
