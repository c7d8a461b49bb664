/*
 * Posts an expanded-text notification that opens a given activity when tapped, then vibrates the
 * device briefly. getInstance builds a fresh helper bound to the Context passed in, and
 * showNotification uses that Context for the builder, the pending intent and both system services.
 */
package app.session;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Despite its name, this returns a new helper on every call. No instance is cached.
     */
    public static synchronized NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context);
    }

    public void showNotification(int icon, String title, String message, Class cls, String channel) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel);
        builder.setSmallIcon(icon);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);
        builder.setContentTitle(title);
        builder.setContentText(message);
        Intent intent = new Intent(context, cls);
        // With request code 0 and FLAG_UPDATE_CURRENT, a pending intent that matches an existing
        // one is reused and its extras are replaced. FLAG_IMMUTABLE stops other apps from altering
        // the intent.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // The fixed id 1 means each new notification replaces the previous one instead of
            // adding another.
            notificationManager.notify(1, builder.build());

            // Vibration happens only after the notification has been posted, so nothing vibrates
            // if the notification service is unavailable.
            Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibratorService != null) {
                // From API 26 a one-shot effect is used. Older versions use the deprecated
                // millisecond overload. Both vibrate for 500 ms.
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
