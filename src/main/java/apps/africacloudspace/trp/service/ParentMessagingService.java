package apps.africacloudspace.trp.service;

import ext.report.crash.CrashReporter;

import timber.log.Timber;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.db.notification.GeneralMessage;
import apps.africacloudspace.trp.entity.db.notification.NotificationMessage;
import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.ui.activity.notification.NotificationActivity;
import apps.africacloudspace.trp.web.ui.LogoActivity;

import b.e.a_2;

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

import e.d.b.o.p;

import h.b.f_2;

import io.objectbox.Cursor;
import io.objectbox.query.QueryBuilder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ParentMessagingService extends FirebaseMessagingService {

    @Override
    public void a(p messageRes) {

        // The data map is built once and stored back, so later reads of messageRes.c reuse it.
        if (messageRes.c == null) {
            Bundle bundle = messageRes.b;
            a_2<String, String> dataMap = new a_2<>();

            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-String values are skipped.
                if (!(value instanceof String)) {
                    continue;
                }
                String valueStr = (String) value;
                // Keys starting with "google." or "gcm.", plus from, message_type and
                // collapse_key, are left out. Only the app's own payload keys reach the handlers
                // below.
                if (key.startsWith("google.") || key.startsWith("gcm.") ||
                        key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                    continue;
                }
                dataMap.put(key, valueStr);
            }

            messageRes.c = dataMap;
        }

        Map<String, String> data = messageRes.c;

        // Each pair is logged as "key : value" on its own line. The same text is attached to every
        // ResponseException below.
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
            // The type check ignores case: "general", "General" and "GENERAL" all take this
            // branch.
            if (type.toUpperCase().equals("GENERAL")) {
                //general message
                String title = data.get("title");
                // Title and body may be null here; they are stored and shown unchanged.
                String body = data.get("body");

                // When boxStore is null, the general message is neither stored nor shown. Only the
                // exception is reported.
                if (ObjectBoxManager.boxStore != null) {
                    Box<NotificationMessage> generalMessageResultList = AppUtils.boxFor(GeneralMessage.class);
                    GeneralMessage generalMessage = new GeneralMessage();
                    generalMessage.setTime(AppUtils.getDateTime());
                    generalMessage.setTitle(title);
                    generalMessage.setMessage(body);

                    generalMessageResultList.a(generalMessage);

                    showNotification(title, body, false);
                }
                else {
                    reportException(new RequestException("ObjectBox.get() is null"));
                }
            } else if (type.toUpperCase().equals("TRANSPORT")) {

                String title = data.get("title");
                String body = data.get("body");
                // An empty or missing body drops the whole transport message: nothing is stored or
                // shown.
                if (!TextUtils.isEmpty(body)) {
                    String tripId = data.get("tripID");
                    if (!TextUtils.isEmpty(tripId)) {
                        String tripAction = data.get("tripAction");
                        if (tripAction != null && !TextUtils.isEmpty(tripAction)) {
                            int actionInt = -1;
                            // The match is exact and case-sensitive. Any other tripAction leaves
                            // actionInt at -1, so no trip change happens, but the notification is
                            // still stored and shown.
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

                            // PICKUP and LEAVE post ToggleState(true). ARRIVE and DROP post
                            // ToggleState(false).
                            if (actionInt == 0 || actionInt == 1) {
                                //create active trip
                                if (ObjectBoxManager.boxStore != null) {
                                    Box<NotificationMessage> activeTripResultList = AppUtils.boxFor(ActiveTrip.class);
                                    activeTripResultList.g();

                                    ActiveTrip activeTrip = new ActiveTrip(tripId);
                                    activeTripResultList.a(activeTrip);

                                    // clearStickyTripEvent runs before the new ToggleState, so a
                                    // subscriber reading the state later sees only the newest one.
                                    clearStickyTripEvent();
                                    EventBus.getDefault().postSticky(new ToggleState(true));
                                }
                                else {
                                    reportException(new RequestException("ObjectBox.get() is null"));
                                }
                            } else if (actionInt == 2 || actionInt == 3) {
                                //delete active trip
                                if (ObjectBoxManager.boxStore != null) {
                                    Box<NotificationMessage> activeTripResultList = AppUtils.boxFor(ActiveTrip.class);
                                    QueryBuilder queryBuilder = activeTripResultList.f();
                                    // tripId equality condition, combined with a pending AND/OR operator
                                    f_2<ActiveTrip> tripIdProperty = ActiveTripInfo.tripIdProperty;
                                    queryBuilder.b();
                                    long nativeEqual = queryBuilder.nativeEqual(queryBuilder.c, tripIdProperty.a(), tripId, false);
                                    // After combining, the pending operator is reset to NONE, so a
                                    // later condition does not reuse it.
                                    QueryBuilder.a_2 operator = queryBuilder.e;
                                    if (operator != QueryBuilder.a_2.NONE) {
                                        boolean isOr = operator == QueryBuilder.a_2.OR;
                                        queryBuilder.d = queryBuilder.nativeCombine(queryBuilder.c, queryBuilder.d, nativeEqual, isOr);
                                        queryBuilder.e = QueryBuilder.a_2.NONE;
                                    } else {
                                        queryBuilder.d = nativeEqual;
                                    }
                                    List<ActiveTrip> activeTripList = queryBuilder.a().a();
                                    if (activeTripList.isEmpty()) {
                                        activeTripResultList.g();
                                    } else if (!activeTripList.isEmpty()) {
                                        Cursor<ActiveTrip> activeTripCursor =
                                                activeTripResultList.e();

                                        // The finally block runs even if a deletion throws.
                                        try {
                                            for (ActiveTrip toDelete : activeTripList) {
                                                activeTripCursor.b(activeTripCursor.a(toDelete));
                                            }
                                            activeTripResultList.a(activeTripCursor);
                                        } finally {
                                            activeTripResultList.c(activeTripCursor);
                                        }
                                    }

                                    clearStickyTripEvent();

                                    EventBus.getDefault().postSticky(new ToggleState(false));
                                }
                            }
                        }
                        else {
                            // A missing tripAction or tripID is reported, but the notification
                            // below is still stored and shown.
                            reportException(new ResponseException("Missing tripAction : " + dataStr));
                        }
                    }
                    else {
                        reportException(new ResponseException("Missing tripID : " + dataStr));
                    }

                    // A missing title becomes "", so the stored record never holds a null title.
                    // Body is already known to be non-empty.
                    if (TextUtils.isEmpty(title)) {
                        title = "";
                    }

                    // With no boxStore, the transport message is not stored but is still shown
                    // below.
                    if (ObjectBoxManager.boxStore != null) {
                        Box<NotificationMessage> notificationMessageResultList = AppUtils.boxFor(NotificationMessage.class);

                        NotificationMessage message = new NotificationMessage();
                        message.setTitle(title);
                        message.setMessage(body);
                        message.setTimeIn(AppUtils.getDateTime());
                        message.setRead(false);

                        notificationMessageResultList.a(message);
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
    public void a(String token) {
        super.a(token);

        // The new token is saved under "fcm_device_id" after super.a(token) has run.
        SessionPrefs.getInstance(this).putString("fcm_device_id", token);
    }

    /**
     * Each failure is passed to both handlers with the same throwable.
     */
    public final void reportException(Throwable throwable) {
        CrashReporter.report(throwable);
        Timber.e(throwable);
    }

    public final void showNotification(String messageTitle,
                                       String messageBody,
                                       boolean isTrip) {
        // The channel id must match the one given to NotificationHelper below, so trip and general
        // messages stay in separate channels.
        final String channelId = isTrip ? "Transport" : "General";

        // Notification channels exist only from API 26. The channel is rebuilt on every message,
        // and Android leaves most settings of an existing id unchanged.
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
                channel.setLightColor(b.g.f.a_2.a(this, R.color.colorPrimary));
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{500});
                notificationChannel.createNotificationChannel(channel);
            }
        }

        // Any failure while showing the notification is printed and swallowed, so message handling
        // still finishes.
        try {
            NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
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
