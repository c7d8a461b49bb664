package app.session;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import b.g.e.h_2;
import b.g.e.i_2;

public class NotificationHelper {

    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Despite the name, every call returns a new helper; nothing is shared between calls.
     */
    public static synchronized NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context);
    }

    /**
     * Posts a notification with a fixed id of 1, so each one replaces the one before it.
     */
    public void showNotification(int icon, String title, String message, Class cls, String channel) {
        i_2 builder = new i_2(context, channel);
        builder.N.icon = icon;
        h_2 style = new h_2();
        style.a(message);
        builder.a(style);
        builder.b(title);
        builder.a(message);
        Intent intent = new Intent(context, cls);
        // Request code 0 with FLAG_UPDATE_CURRENT means taps for the same class share one
        // PendingIntent, and the latest intent wins.
        builder.f = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(1, builder.a());

            // Vibrates for 500 ms, and only when a notification manager was available.
            Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibratorService != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibratorService.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else {
                    vibratorService.vibrate(500);
                }
            }
        }
    }

}
