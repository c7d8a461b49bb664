/*
 * Wrapper around the private "driverprefs" preferences file that reads session values and writes
 * strings synchronously. One editor is created with the instance and shared by every write.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SessionPrefs {

    public static SessionPrefs instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("driverprefs" , Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static SessionPrefs getInstance(Context context) {
        // The Context passed on the first call opens the file. Later calls return the cached
        // instance and ignore their argument.
        return instance = instance == null ? new SessionPrefs(context) : instance;
    }

    public String getFcmDeviceId() {
        // Returns an empty string, not null, when no device id has been stored.
        return prefs.getString("fcm_device_id", "");
    }

    public final void putString(String key, String value) {
        // commit writes to disk synchronously on the calling thread before returning.
        editor.putString(key, value).commit();
    }

    public String getMsisdn() {
        // Returns null when no number has been stored.
        return prefs.getString("msisdn", null);
    }

}
