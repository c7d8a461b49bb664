package apps.africacloudspace.trp.web.ui;

import android.os.Bundle;

import b.b.k.l_2;
import b.u.i0;

/**
 * Passes straight through to LogoActivity and finishes, so back never returns here.
 */
public class ColourSplashActivity extends l_2 {

    @Override
    public void onCreate(Bundle b) {
        i0.h(this);
        super.onCreate(b);
        startActivity(LogoActivity.getStartIntent(this));
        finish();
    }
}
