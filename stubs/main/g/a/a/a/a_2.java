package g.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * Stand-in for an unserved device-id helper that TokenProvider calls as a(), b(), c() and d():
 * stable strings that identify this install on this device, taken from the Context.
 */
public class a_2 {

    private final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** An id made once per install and kept in the app's preferences. */
    public String a() {
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", id).apply();
        }
        return id;
    }

    /** The device's Android id. */
    public String b() {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The device's make and model. */
    public String c() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The app's package name. */
    public String d() {
        return context.getPackageName();
    }
}
