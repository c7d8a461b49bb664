/*
 * Receives push messages, logs their data and acts on the "type" field. GENERAL messages are
 * stored as a GeneralMessage and shown on the General channel. TRANSPORT messages need a body:
 * their tripID and tripAction update the stored ActiveTrip and post a sticky ToggleState, and the
 * message is then stored as a NotificationMessage and shown on the Transport channel. Missing
 * fields go to reportException along with the dumped data, and every database step first checks
 * ObjectBoxManager.boxStore.
 */
package apps.africacloudspace.trp.service;

import ext.report.crash.CrashReporter;

import timber.log.Timber;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;
import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.ui.activity.notification.NotificationActivity;
import apps.africacloudspace.trp.web.ui.LogoActivity;

import app.error2.RequestException;
import app.error2.ResponseException;
import app.model.toggle.ToggleState;
import app.trip.db.ActiveTripInfo;
import app.session.NotificationHelper;
import app.session.SessionPrefs;
import app.storage.ObjectBoxManager;
import app.util.AppUtils;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.content.ContextCompat;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ParentMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage messageRes) {

        Map<String, String> data = messageRes.getData();

        // Builds one "key : value" line per entry in the map's iteration order, so type=GENERAL
        // and title=Hi give "type : GENERAL\ntitle : Hi\n" in some order; the reports below reuse
        // this text.
        StringBuilder dataSb = new StringBuilder();
        String item;
        for (Map.Entry en : data.entrySet()) {
            item = en.getKey() + " : " + en.getValue();
            dataSb.append(item);
            dataSb.append("\n");
        }

        String dataStr = dataSb.toString();

        Timber.tag(ParentApp.TAG).d(dataStr);

        String type = data.get("type");

        if (type != null && !TextUtils.isEmpty(type)) {
            // The type match ignores case, so "general" also takes this branch; a type that is
            // neither GENERAL nor TRANSPORT is dropped with no report.
            if (type.toUpperCase().equals("GENERAL")) {
                //general message
                String title = data.get("title");
                String body = data.get("body");

                // Without a box store, a general message is neither saved nor shown; only the
                // exception is reported.
                if (ObjectBoxManager.boxStore != null) {
                    Box<GeneralMessage> generalMessageBox = AppUtils.boxFor(GeneralMessage.class);
                    GeneralMessage generalMessage = new GeneralMessage();
                    generalMessage.setTime(AppUtils.getDateTime());
                    generalMessage.setTitle(title);
                    generalMessage.setMessage(body);

                    generalMessageBox.put(generalMessage);

                    showNotification(title, body, false);
                }
                else {
                    reportException(new RequestException("ObjectBox.get() is null"));
                }
            } else if (type.toUpperCase().equals("TRANSPORT")) {

                String title = data.get("title");
                String body = data.get("body");
                // An empty or missing body skips the trip update, the storage and the
                // notification, and the message data is reported instead.
                if (!TextUtils.isEmpty(body)) {
                    String tripId = data.get("tripID");
                    if (!TextUtils.isEmpty(tripId)) {
                        String tripAction = data.get("tripAction");
                        if (tripAction != null && !TextUtils.isEmpty(tripAction)) {
                            int actionInt = -1;
                            // Unlike type, tripAction must match exactly in upper case; any other
                            // value leaves actionInt at -1, so neither trip branch runs but the
                            // message is still stored and shown below.
                            switch (tripAction){
                                case "PICKUP":
                                    actionInt = 0;
                                    break;
                                case "LEAVE":
                                    actionInt = 1;
                                    break;
                                case "ARRIVE":
                                    actionInt = 2;
                                    break;
                                case "DROP":
                                    actionInt = 3;
                                    break;
                            }

                            // For PICKUP or LEAVE (0 or 1), every stored ActiveTrip is removed
                            // first, so afterwards only the one for tripId remains, and a sticky
                            // ToggleState(true) is posted.
                            if (actionInt == 0 || actionInt == 1) {
                                //create active trip
                                if (ObjectBoxManager.boxStore != null) {
                                    Box<ActiveTrip> activeTripBox = AppUtils.boxFor(ActiveTrip.class);
                                    activeTripBox.removeAll();

                                    ActiveTrip activeTrip = new ActiveTrip(tripId);
                                    activeTripBox.put(activeTrip);

                                    // Removing the earlier ToggleState before postSticky leaves
                                    // only the new state for subscribers that read the sticky
                                    // event later.
                                    clearStickyTripEvent();
                                    EventBus.getDefault().postSticky(new ToggleState(true));
                                }
                                else {
                                    reportException(new RequestException("ObjectBox.get() is null"));
                                }
                            } else if (actionInt == 2 || actionInt == 3) {
                                //delete active trip
                                if (ObjectBoxManager.boxStore != null) {
                                    // ARRIVE or DROP (2 or 3) end by posting ToggleState(false);
                                    // if the box store is null, this branch reports nothing,
                                    // unlike the create branch.
                                    Box<ActiveTrip> activeTripBox = AppUtils.boxFor(ActiveTrip.class);
                                    // Trips whose id equals tripID, in any letter case.
                                    List<ActiveTrip> activeTripList = activeTripBox.query()
                                            .equal(ActiveTripInfo.tripIdProperty, tripId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                                            .build().find();
                                    // If no stored trip matches tripId, all ActiveTrip rows are
                                    // cleared anyway, so an ARRIVE for trip B while trip A is
                                    // stored removes A; otherwise only the matching rows are
                                    // removed.
                                    if (activeTripList.isEmpty()) {
                                        activeTripBox.removeAll();
                                    } else if (!activeTripList.isEmpty()) {
                                        activeTripBox.remove(activeTripList);
                                    }

                                    clearStickyTripEvent();

                                    EventBus.getDefault().postSticky(new ToggleState(false));
                                }
                            }
                        }
                        else {
                            reportException(new ResponseException("Missing tripAction : " + dataStr));
                        }
                    }
                    else {
                        reportException(new ResponseException("Missing tripID : " + dataStr));
                    }

                    // A missing tripID or tripAction also leads here, so such messages are still
                    // stored and shown; a null or empty title becomes "", and body is already
                    // known to be non-empty.
                    if (TextUtils.isEmpty(title)) {
                        title = "";
                    }

                    // With a null box store the NotificationMessage is not saved, but the
                    // notification below is still shown.
                    if (ObjectBoxManager.boxStore != null) {
                        Box<NotificationMessage> notificationMessageBox = AppUtils.boxFor(NotificationMessage.class);

                        NotificationMessage message = new NotificationMessage();
                        message.setTitle(title);
                        message.setMessage(body);
                        message.setTimeIn(AppUtils.getDateTime());
                        message.setRead(false);

                        notificationMessageBox.put(message);
                    }

                    showNotification(title, body, true);

                } else {
                    reportException(new ResponseException("Missing body : " + dataStr));
                }
            }
        } else {
            reportException(new ResponseException("Missing type : " + dataStr));
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The new token is saved under "fcm_device_id" after super.onNewToken(token) has run.
        SessionPrefs.getInstance(this).putString("fcm_device_id", token);
    }

    /**
     * Sends the throwable to both CrashReporter and the Timber error log.
     */
    public final void reportException(Throwable throwable) {
        CrashReporter.report(throwable);
        Timber.e(throwable);
    }

    public final void showNotification(String messageTitle,
                                       String messageBody,
                                       boolean isTrip) {
        // The same channel id goes to NotificationHelper, so trip messages use "Transport" and all
        // others use "General".
        final String channelId = isTrip ? "Transport" : "General";

        // On Android O and later, the channel is created before every notification; if the
        // NotificationManager is null, creation is skipped but display is still attempted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationChannel =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelName = isTrip ? "Transport Channel" : "General Channel";
            if (notificationChannel != null) {
                NotificationChannel channel =
                        new NotificationChannel(channelId, channelName,
                                NotificationManager.IMPORTANCE_HIGH);


                channel.setDescription(channelName);
                channel.enableLights(true);
                channel.setLightColor(ContextCompat.getColor(this, R.color.colorPrimary));
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{500});
                notificationChannel.createNotificationChannel(channel);
            }
        }

        // Any exception from NotificationHelper is printed and swallowed, so a failed display
        // leaves the database writes already made in place.
        try {
            NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
            // Trip messages use the bus icon and open NotificationActivity; others use the
            // launcher icon and open LogoActivity.
            helper.showNotification((isTrip ?
                            R.drawable.ic_bus_notif :
                            R.mipmap.ic_launcher),
                    messageTitle,
                    messageBody,
                    (isTrip ?
                            NotificationActivity.class :
                            LogoActivity.class),
                    channelId
            );
        }
        catch (Exception ex) {ex.printStackTrace();}

    }

    /**
     * Does nothing when getStickyEvent finds no ToggleState.
     */
    public final void clearStickyTripEvent() {
        ToggleState toggleState = EventBus.getDefault().getStickyEvent(ToggleState.class);
        if (toggleState != null) {
            EventBus.getDefault().removeStickyEvent(toggleState);
        }
    }
}
