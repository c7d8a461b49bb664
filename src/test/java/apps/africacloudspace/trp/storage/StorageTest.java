/*
 * Works against the ObjectBox store that ObjectBoxManager opens at app start. Notifications put
 * into the box appear in NotificationActivity with the last one put on top and are marked read on
 * tap, and an ActiveTrip reads back by its trip id. The splash start goes to PermissionsActivity
 * when the store exists, and to StartErrorActivity when boxStore is null; there the download link
 * opens the app's store page.
 */
package apps.africacloudspace.trp.storage;

import static apps.africacloudspace.trp.Ui.await;
import static apps.africacloudspace.trp.Ui.awaitNext;
import static apps.africacloudspace.trp.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.ObjectBoxManager;
import app.util.AppUtils;

import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;
import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.ui.activity.notification.NotificationActivity;
import apps.africacloudspace.trp.ui.activity.start.ColourSplashActivity;
import apps.africacloudspace.trp.ui.activity.start.PermissionsActivity;
import apps.africacloudspace.trp.ui.activity.start.error.StartErrorActivity;

import com.africacloudspace.cloudschool.fvca.R;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store the app opens at start, what its screens read back from it, and the start without it.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void transportNotificationsAreListedNewestFirstAndTappingMarksThemRead() throws Exception {
        // The store must already be open from app start, because the test opens none.
        assertNotNull(ObjectBoxManager.boxStore);
        Box<NotificationMessage> box = AppUtils.boxFor(NotificationMessage.class);
        // Both messages share one timestamp; the row expected on top is the one put last.
        for (String body : new String[]{"Bus left school", "Bus arrived home"}) {
            NotificationMessage message = new NotificationMessage();
            message.setTitle("Trip");
            message.setMessage(body);
            message.setTimeIn("2026-12-16 16:00");
            box.put(message);
        }

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.notifications_rv);
        String[] first = new String[1];
        // Each round measures and lays the list out at 480x800 so view holders exist, then reads
        // the top row until it shows the expected text, because the list may fill after the
        // activity is set up.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            first[0] = row == null ? null : ((TextView) row.itemView.findViewById(R.id.notification_content)).getText().toString();
            return "Bus arrived home".equals(first[0]);
        });
        assertEquals("Bus arrived home", first[0]);
        // Both stored messages are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        // Ui.click re-enables ButterKnife taps before clicking the top row.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_ll));
        // Index 1 of getAll is expected to be the second message put, which is the row that was
        // tapped.
        NotificationMessage newest = box.getAll().get(1);
        assertTrue(newest.isRead());
    }

    @Test
    public void aStoredTripReadsBack() {
        Box<ActiveTrip> trips = AppUtils.boxFor(ActiveTrip.class);
        // A trip is built from its id alone and read back through the same box.
        trips.put(new ActiveTrip("T1"));
        assertEquals("T1", trips.getAll().get(0).getTripId());
    }

    @Test
    public void transportStartGoesToPermissionsWithTheStoreAndToTheErrorScreenWithout() throws Exception {
        ColourSplashActivity start = Robolectric.buildActivity(ColourSplashActivity.class).setup().get();
        // With the store open, the splash start leads to the permissions screen.
        assertEquals(PermissionsActivity.class.getName(), awaitNext(start).getComponent().getClassName());

        BoxStore store = ObjectBoxManager.boxStore;
        // With boxStore null, the same start takes the error route. The finally block restores the
        // store so later tests in this process still find it.
        ObjectBoxManager.boxStore = null;
        try {
            start = Robolectric.buildActivity(ColourSplashActivity.class).setup().get();
            Intent next = awaitNext(start);
            assertEquals(StartErrorActivity.class.getName(), next.getComponent().getClassName());
            StartErrorActivity error = Robolectric.buildActivity(StartErrorActivity.class, next).setup().get();
            // The download link starts a view intent whose data is the app's store page.
            click(error, R.id.download_tv);
            assertEquals("https://play.google.com/store/apps/details?id=com.africacloudspace.cloudschool.fvca",
                    shadowOf(error).getNextStartedActivity().getDataString());
        } finally {
            ObjectBoxManager.boxStore = store;
        }
    }
}
