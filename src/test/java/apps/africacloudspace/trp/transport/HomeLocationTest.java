/*
 * Covers setting a child's home location from the Home tab of a student profile. The tests check
 * that a point tapped on the map is stored by the server, that a stored value with no longitude
 * shows as not set, that the chooser stops taking fixes once the screen stops, and that the
 * location-off prompt closes when location comes on. Each test starts its own server and grants
 * fine location in setUp. Each test then calls locationOn to set the device state before building
 * the screen with homeTab, and calls idle after every action that posts work.
 */
package apps.africacloudspace.trp.transport;

import static apps.africacloudspace.trp.Ui.click;
import static apps.africacloudspace.trp.Ui.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.session.SessionPrefs;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.profile.StudentProfileActivity;
import apps.africacloudspace.trp.ui.fragment.location.LocationModeFragment;
import apps.africacloudspace.trp.ui.fragment.location.SetLocationFragment;
import apps.africacloudspace.trp.ui.fragment.profile.HomeMapFragment;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.api.SchoolApiServer;

/**
 * Setting a child's home location from the Home tab, with location on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLocationTest {

    /**
     * Server for the current test; tests edit and read its state JSON to set up student records
     * and to check what was saved.
     */
    private SchoolApiServer api;

    @Before
    public void setUp() throws Exception {
        api = SchoolApiServer.start();
        // Clears the shared static session so nothing cached by an earlier test is reused.
        SessionPrefs.instance = null;
        // Granted before any screen is built, so the location screens find the permission already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Sets both the secure LOCATION_MODE setting and the GPS provider flag on the shadow
     * LocationManager, so code that checks either one sees the same on or off state.
     */
    private static void locationOn(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                on ? Settings.Secure.LOCATION_MODE_HIGH_ACCURACY : Settings.Secure.LOCATION_MODE_OFF);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Runs five rounds of a 20 ms real sleep followed by draining the main looper, about 100 ms in
     * all. This gives background threads time to post their results and then runs what they
     * posted.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The Home tab of the second child, who has no home location yet. */
    private static ActivityController<StudentProfileActivity> homeTab() throws Exception {
        MainActivity main = TransportMainTest.mainScreen();
        // The order of getAll() decides which child is picked, so index 1 has to stay the student
        // the server starts without a home.
        TransportStudent student = main.students.getAll().get(1);
        ActivityController<StudentProfileActivity> shown = Robolectric.buildActivity(StudentProfileActivity.class,
                StudentProfileActivity.newIntent(main).putExtra("s", student)).setup();
        // Page 2 is the Home tab, and false switches to it without a smooth scroll so the change
        // takes effect at once.
        shown.get().viewPager.setCurrentItem(2, false);
        idle();
        return shown;
    }

    @Test
    public void aTappedPointBecomesTheHomeTheServerKeeps() throws Exception {
        locationOn(true);
        StudentProfileActivity profile = homeTab().get();
        click(profile, R.id.set_location_ll);
        idle();
        SetLocationFragment chooser = (SetLocationFragment) profile.getSupportFragmentManager().findFragmentByTag(SetLocationFragment.TAG);
        // A non-null map shows the chooser's map finished loading before any tap is made.
        assertNotNull(chooser.googleMap);

        // Pressing select before any point has been tapped must leave the chooser open.
        click(chooser.getView().findViewById(R.id.select_location_btn));
        assertTrue(chooser.isAdded());

        LatLng home = new LatLng(-1.3, 36.8);
        // The simulated map tap is what gives the chooser its selected point before select is
        // pressed again.
        chooser.googleMap.performMapClick(home);
        click(chooser.getView().findViewById(R.id.select_location_btn));
        assertEquals("Student location set successfully", snackbarText(profile));
        assertEquals(home, HomeMapFragment.instance.googleMap.getMarkers().get(0).getPosition());
        // The server keeps the home as a single "lat,lng" string, so -1.3 and 36.8 become
        // "-1.3,36.8" on the second student.
        assertEquals("-1.3,36.8", api.state.getAsJsonArray("students").get(1).getAsJsonObject().get("GeoLocation").getAsString());
    }

    @Test
    public void aHomeWithNothingAfterItsCommaShowsAsNotSet() throws Exception {
        locationOn(true);
        // Edited before the profile is built so the tab loads the value "-1.3,", which has nothing
        // after its comma; the tab must then show the not-set hint and draw no marker.
        api.state.getAsJsonArray("students").get(1).getAsJsonObject().addProperty("GeoLocation", "-1.3,");
        StudentProfileActivity profile = homeTab().get();
        assertEquals(profile.getString(R.string.home_location_not_set), HomeMapFragment.instance.hintText.getText().toString());
        assertTrue(HomeMapFragment.instance.googleMap.getMarkers().isEmpty());
    }

    @Test
    public void theLocationChooserStopsListeningWhenTheScreenStops() throws Exception {
        locationOn(true);
        ActivityController<StudentProfileActivity> shown = homeTab();
        StudentProfileActivity profile = shown.get();
        click(profile, R.id.set_location_ll);
        idle();
        SetLocationFragment chooser = (SetLocationFragment) profile.getSupportFragmentManager().findFragmentByTag(SetLocationFragment.TAG);
        // A non-null callback shows the chooser registered for location updates.
        assertNotNull(chooser.locationCallback);

        shown.pause().stop();
        // After pause and stop, a new fix at -1.29, 36.82 is pushed through the shared helper, and
        // it must not reach the chooser, so selectedLatLng stays null.
        FeedbackAndResidenceTest.fix((LocationManager) profile.getSystemService(Context.LOCATION_SERVICE), -1.29, 36.82);
        assertNull(chooser.selectedLatLng);
    }

    @Test
    public void withLocationOffTheSettingsPromptShowsUntilLocationComesOn() throws Exception {
        // Location is turned off before the tab is built so the set-location tap meets the
        // settings prompt.
        locationOn(false);
        StudentProfileActivity profile = homeTab().get();
        click(profile, R.id.set_location_ll);
        idle();
        Fragment prompt = profile.getSupportFragmentManager().findFragmentByTag(LocationModeFragment.DIALOG_TAG);
        assertNotNull(prompt);

        locationOn(true);
        // Changing the settings is paired with the system broadcast that reports a provider
        // change; the test sends it by hand and then idles so the prompt can react and close.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle();
        assertNull(profile.getSupportFragmentManager().findFragmentByTag(LocationModeFragment.DIALOG_TAG));
    }
}
