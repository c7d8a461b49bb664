/*
 * Runs the feedback and residence screens against the stub API server with a signed-in session.
 * The feedback list loads with a reply, the form rejects a short topic with a snackbar, and a
 * valid submit shows a thank-you dialog that closes the form. A reopened list then shows two
 * items. For the residence, detection under a shadowed GPS provider sets the map fragment's
 * selected point, the info page requires a region, and finishing stores a ResidenceEntity and
 * opens MainActivity. A second test checks when detection stops taking fixes.
 */
package apps.africacloudspace.trp.transport;

import static apps.africacloudspace.trp.Ui.await;
import static apps.africacloudspace.trp.Ui.click;
import static apps.africacloudspace.trp.Ui.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TabPagerAdapter;
import app.session.SessionPrefs;
import app.util.AppUtils;

import apps.africacloudspace.trp.entity.ResidenceEntity;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.SetupLocationActivity;
import apps.africacloudspace.trp.ui.activity.feedback.FeedbackActivity;
import apps.africacloudspace.trp.ui.activity.feedback.FeedbackListActivity;
import apps.africacloudspace.trp.ui.fragment.ResidenceMapFragment;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.api.SchoolApiServer;

/**
 * Feedback to the school and its replies, and the residence set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndResidenceTest {

    @Before
    public void setUp() throws Exception {
        // Dropping the cached SessionPrefs before signedIn makes the session come from this
        // sign-in rather than an earlier test.
        SchoolApiServer.start();
        SessionPrefs.instance = null;
        TransportMainTest.signedIn();
    }

    private static RecyclerView feedbackList(FeedbackListActivity screen, int expected) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.feedback_rv);
        // If the count never reaches expected, await gives up after about five seconds and the
        // caller's assertions fail.
        await(() -> list.getAdapter().getItemCount() == expected);
        list.measure(0, 0);
        // Laying the list out at a fixed size gives its rows view holders for
        // findViewHolderForAdapterPosition.
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static FeedbackActivity form(Intent intent, String topic, String description) throws Exception {
        // Each call builds a new form from the same intent, fills both fields and submits, then
        // returns the form so the caller can check its snackbar or whether it is finishing.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.feedback_topic_et)).setText(topic);
        ((EditText) form.findViewById(R.id.feedback_desc_et)).setText(description);
        click(form, R.id.feedback_submit_bt);
        return form;
    }

    @Test
    public void feedbackIsListedWithRepliesAndNewFeedbackJoinsTheList() throws Exception {
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // The stub server's single feedback item carries a reply, shown in the received body.
        RecyclerView rows = feedbackList(list, 1);
        TextView reply = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_received_body);
        assertEquals("Sorry, it was a flat tyre.", reply.getText().toString());

        click(list, R.id.feedback_new_ll);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // The two-character topic "Bu" is rejected with this snackbar text.
        assertEquals("Topic is too short", snackbarText(form(intent, "Bu", "Late again")));

        FeedbackActivity form = form(intent, "Bus", "Late again on Tuesday.");
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button and running the looper lets the form finish.
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());

        list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // A fresh list loads two items, because the stub server kept the submitted feedback.
        rows = feedbackList(list, 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The replied row, reused for the unreplied item after it, shows no reply.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // Rebinding the holder that showed the replied item to position 1 checks that the reply
        // view is hidden for an unreplied item. Without that reset, a reused row would keep
        // showing the earlier reply.
        rows.getAdapter().onBindViewHolder(row, 1);
        assertEquals("Late again on Tuesday.", ((TextView) row.itemView.findViewById(R.id.text_sent_body)).getText().toString());
        assertFalse(row.itemView.findViewById(R.id.text_received_body).isShown());
    }

    /** The GPS provider, on and allowed. */
    private static LocationManager gps() {
        Context app = RuntimeEnvironment.getApplication();
        // Granting fine location and enabling the GPS provider let location requests receive
        // simulated fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** A fix that comes after the client's update interval has passed. */
    static void fix(LocationManager manager, double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamping the fix with the current elapsed time keeps it from looking old. The idle
        // afterwards delivers it to the listener.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void residenceSetUpStoresTheDetectedHomeAndOpensTheMap() throws Exception {
        LocationManager manager = gps();

        SetupLocationActivity setup = Robolectric.buildActivity(SetupLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ResidenceMapFragment map = (ResidenceMapFragment) ((TabPagerAdapter) setup.viewPager.getAdapter()).fragments.get(0);
        // Before any fix, select leaves the pager on page 0.
        click(setup, R.id.select_location_btn);
        assertEquals(0, setup.viewPager.getCurrentItem());

        click(setup, R.id.detect_location_bt);
        shadowOf(Looper.getMainLooper()).idle();
        // The fix becomes the map's selected location, and select then moves the pager to page 1.
        fix(manager, -1.29, 36.82);
        assertEquals(new LatLng(-1.29, 36.82), map.selectedLocation);
        click(setup, R.id.select_location_btn);
        assertEquals(1, setup.viewPager.getCurrentItem());

        // Finishing with empty fields shows a dialog asking for the region.
        click(setup, R.id.residence_info_finish_bt);
        AlertDialog missing = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please fill in your region", ((TextView) missing.findViewById(android.R.id.message)).getText().toString());

        ((EditText) setup.findViewById(R.id.residence_info_region_et)).setText("Nairobi");
        ((EditText) setup.findViewById(R.id.residence_info_neighbourhood_et)).setText("Kilimani");
        ((EditText) setup.findViewById(R.id.residence_info_street_et)).setText("Argwings Kodhek");
        ((EditText) setup.findViewById(R.id.residence_info_house_et)).setText("12B");
        // With all four fields filled, finish opens MainActivity and stores a residence holding
        // the neighbourhood and the detected latitude.
        click(setup, R.id.residence_info_finish_bt);
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        ResidenceEntity home = AppUtils.boxFor(ResidenceEntity.class).getAll().get(0);
        assertEquals("Kilimani", home.getNeighbourhoodName());
        assertEquals(-1.29, home.getLatitude(), 1e-9);
    }

    @Test
    public void detectionStopsOnceConfirmedOrWhenTheSetUpCloses() throws Exception {
        LocationManager manager = gps();
        ActivityController<SetupLocationActivity> shown = Robolectric.buildActivity(SetupLocationActivity.class).setup();
        SetupLocationActivity setup = shown.get();
        shadowOf(Looper.getMainLooper()).idle();
        ResidenceMapFragment map = (ResidenceMapFragment) ((TabPagerAdapter) setup.viewPager.getAdapter()).fragments.get(0);
        click(setup, R.id.detect_location_bt);
        shadowOf(Looper.getMainLooper()).idle();
        // A second press before any fix still yields a single selection from the next fix.
        click(setup, R.id.detect_location_bt);
        shadowOf(Looper.getMainLooper()).idle();
        fix(manager, -1.29, 36.82);
        click(setup, R.id.select_location_btn);
        // Because select confirmed the first point, this later fix leaves the selection at -1.29,
        // 36.82.
        fix(manager, -1.31, 36.79);
        assertEquals(new LatLng(-1.29, 36.82), map.selectedLocation);

        // Detecting again starts from the last fix; closing the set-up ends it.
        click(setup, R.id.detect_location_bt);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(-1.31, 36.79), map.selectedLocation);
        // Pausing, stopping and destroying the screen ends it, so the fix after that leaves the
        // selection unchanged.
        shown.pause().stop().destroy();
        fix(manager, -1.33, 36.77);
        assertEquals(new LatLng(-1.31, 36.79), map.selectedLocation);
    }
}
