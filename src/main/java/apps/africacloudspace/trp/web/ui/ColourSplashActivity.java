/*
 * Applies the app theme, starts LogoActivity and finishes at once, so Back from LogoActivity does
 * not return to this screen.
 */
package apps.africacloudspace.trp.web.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

public class ColourSplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle b) {
        AppUtils.applyTheme(this);
        super.onCreate(b);
        startActivity(LogoActivity.getStartIntent(this));
        finish();
    }
}
