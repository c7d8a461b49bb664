/*
 * Runs the launch chain under Robolectric. The splash activity starts the logo activity and
 * finishes, the logo activity later starts the role screen and finishes, and the role screen
 * inflates with its parent card. Each activity is built from the intent the one before it started.
 */
package apps.africacloudspace.trp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apps.africacloudspace.trp.web.ui.ColourSplashActivity;
import apps.africacloudspace.trp.web.ui.LogoActivity;
import apps.africacloudspace.trp.web.ui.UserSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start as the launcher runs it: splash, logo, and on a fresh install the role screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallStartsAtTheRoleScreen() throws InterruptedException {
        ColourSplashActivity splash = Robolectric.buildActivity(ColourSplashActivity.class).setup().get();
        // Robolectric records started activities rather than launching them, so the test builds
        // each next activity itself.
        Intent toLogo = shadowOf(splash).getNextStartedActivity();
        assertEquals(LogoActivity.class.getName(), toLogo.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class, toLogo).setup();
        // Glide loads the logo off the main thread; the redirect follows it by one second.
        Intent next = null;
        // This allows up to 50 rounds. In each, the real sleep lets the background image load
        // finish and 200 ms of looper time runs any posted redirect, for at most about 5 s of real
        // time and 10 s of looper time.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(logo.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(UserSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.get().isFinishing());

        UserSelectActivity roles = Robolectric.buildActivity(UserSelectActivity.class, next).setup().get();
        // A present parent card shows the role layout was inflated.
        assertNotNull(roles.findViewById(com.africacloudspace.cloudschool.fvca.R.id.parent_card));
    }
}
