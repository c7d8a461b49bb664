/*
 * Feeds data messages straight into ParentMessagingService.onMessageReceived and checks what they
 * leave behind. It inspects stored GeneralMessage, NotificationMessage and ActiveTrip rows, the
 * sticky ToggleState event, the posted notification and what tapping it opens, and crash reports
 * for missing fields. One test runs MainActivity against the stub API server and counts its
 * "getusertrack" calls to see polling start with a trip and stop when it ends. Geofence job errors
 * are checked through Robolectric's captured log.
 */
package apps.africacloudspace.trp.service;

import static apps.africacloudspace.trp.Ui.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.model.toggle.ToggleState;
import app.session.SessionPrefs;
import app.util.AppUtils;

import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;
import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.transport.TransportMainTest;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.notification.NotificationActivity;
import apps.africacloudspace.trp.web.ui.LogoActivity;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.firebase.messaging.RemoteMessage;

import ext.report.crash.CrashReporter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

import stub.api.SchoolApiServer;

/**
 * Push messages as FCM delivers them, the trip polling they start and stop, and geofence events.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndTripTest {

    private ParentMessagingService service;

    @Before
    public void setUp() {
        // Clearing the cached SessionPrefs and all sticky events keeps one test's session and
        // toggle state out of the next.
        SessionPrefs.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
        service = Robolectric.setupService(ParentMessagingService.class);
    }

    /**
     * Arguments are read in pairs, so ("type", "general", "title", "x") gives type=general and
     * title=x. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private void deliver(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.putString(keyValues[i], keyValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
    }

    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The tests look up the service's notification under id 1.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void aGeneralMessageIsStoredAndOpensThePortal() {
        deliver("type", "general", "title", "Closing day", "body", "School closes on Friday.");
        GeneralMessage stored = AppUtils.boxFor(GeneralMessage.class).getAll().get(0);
        assertEquals("School closes on Friday.", stored.getMessage());
        // The PendingIntent's saved intent shows which activity a tap would open.
        Intent open = shadowOf(posted().contentIntent).getSavedIntent();
        assertEquals(LogoActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void pickupStartsATripAndArrivalEndsIt() {
        // PICKUP with a trip id stores the trip, posts an enabled sticky ToggleState and stores an
        // unread notification that opens NotificationActivity.
        deliver("type", "TRANSPORT", "title", "Pickup", "body", "Amani was picked up", "tripID", "T1", "tripAction", "PICKUP");
        assertEquals("T1", AppUtils.boxFor(ActiveTrip.class).getAll().get(0).getTripId());
        assertTrue(EventBus.getDefault().getStickyEvent(ToggleState.class).enabled);
        NotificationMessage message = AppUtils.boxFor(NotificationMessage.class).getAll().get(0);
        assertFalse(message.isRead());
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());

        // Lowercase "transport" and "t1" against the stored "T1" still end the trip, so the type
        // and trip id match regardless of case. The untitled message is stored with an empty
        // title, and ToggleState stays posted with enabled false.
        deliver("type", "transport", "body", "Amani arrived home", "tripID", "t1", "tripAction", "ARRIVE");
        assertEquals(0, AppUtils.boxFor(ActiveTrip.class).count());
        assertFalse(EventBus.getDefault().getStickyEvent(ToggleState.class).enabled);
        assertEquals("", AppUtils.boxFor(NotificationMessage.class).getAll().get(1).getTitle());
    }

    @Test
    public void missingFieldsAreReported() {
        // Comparing against the count read here ignores any reports made earlier in the process.
        int before = CrashReporter.reported;
        // The three messages lack, in turn, a type, a body and a trip id. Each adds one report,
        // only one of them is kept as a notification, and none starts a trip.
        deliver("title", "No type");
        deliver("type", "transport", "title", "No body");
        deliver("type", "transport", "body", "No trip", "tripAction", "PICKUP");
        assertEquals(before + 3, CrashReporter.reported);
        assertEquals(1, AppUtils.boxFor(NotificationMessage.class).count());
        assertEquals(0, AppUtils.boxFor(ActiveTrip.class).count());
    }

    @Test
    public void aNewTokenIsKept() {
        // A new token is kept in SessionPrefs as the FCM device id.
        service.onNewToken("token-1");
        assertEquals("token-1", SessionPrefs.getInstance(service).getFcmDeviceId());
    }

    @Test
    public void theMainScreenPollsTheTripWhileItRuns() throws Exception {
        // The stub server records each requested action in api.actions, which the poll counts
        // below read.
        SchoolApiServer api = SchoolApiServer.start();
        deliver("type", "transport", "body", "Bus left school", "tripID", "T1", "tripAction", "LEAVE");
        MainActivity main = TransportMainTest.mainScreen();
        // After LEAVE, the main screen makes its first track call. Fifteen seconds of looper time
        // then yields exactly one more.
        assertTrue(waitFor(api, 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(waitFor(api, 2));

        deliver("type", "transport", "body", "Bus dropped Amani", "tripID", "T1", "tripAction", "DROP");
        // After DROP, another 60 s of looper time plus a short real wait for any call in flight
        // still leaves the count at two, so polling stopped. Unlike ARRIVE in the pickup test, the
        // sticky ToggleState is removed here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Collections.frequency(api.actions, "getusertrack"));
        assertNull(EventBus.getDefault().getStickyEvent(ToggleState.class));
        // Ending the trip leaves the main screen open.
        assertFalse(main.isFinishing());
    }

    /**
     * await returns once the count reaches polls. The exact comparison then fails if it overshot,
     * for example 3 calls when 2 were expected.
     */
    private static boolean waitFor(SchoolApiServer api, int polls) throws InterruptedException {
        await(() -> Collections.frequency(api.actions, "getusertrack") >= polls);
        return Collections.frequency(api.actions, "getusertrack") == polls;
    }

    @Test
    public void geofenceErrorsAndUnknownTransitionsAreLogged() {
        GeofenceTransitionJobService job = Robolectric.setupService(GeofenceTransitionJobService.class);
        // One error intent and two transition intents are sent. Only the error intent and
        // transition 4 are expected to log errors, in that order.
        job.onHandleWork(new Intent().putExtra("gms_error_code", 1000));
        job.onHandleWork(new Intent().putExtra("com.google.android.location.intent.extra.transition", 1));
        job.onHandleWork(new Intent().putExtra("com.google.android.location.intent.extra.transition", 4));
        java.util.List<String> errors = new java.util.ArrayList<>();
        // Only ERROR-level entries under the service's tag are collected, so other log output does
        // not affect the comparison.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GeofenceTransitionJobService.TAG)) {
            if (item.type == Log.ERROR) {
                errors.add(item.msg);
            }
        }
        assertEquals(java.util.Arrays.asList(job.getString(R.string.geofence_not_available),
                job.getString(R.string.unknown_geofence_transition)), errors);
    }
}
