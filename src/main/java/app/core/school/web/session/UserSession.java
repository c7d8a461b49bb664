/*
 * Reads the signed-in user's role and the values stored at sign-in from the private "usersession"
 * preferences, and writes the role there. Each getInstance call builds a new object over the same
 * preferences, so instances share state only through that file. Several getters are aliases:
 * getPhone returns the parent phone, getAdmNo the student phone, and getSchoolCode the student
 * school code.
 */
package app.core.school.web.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The portal's signed-in user: the chosen role (-1 none, 0 parent, 1 student, 2 teacher) and the
 * values each sign-in stores, in the private "usersession" preferences.
 */
public class UserSession {

    public SharedPreferences prefs;

    public UserSession(Context context) {
        prefs = context.getSharedPreferences("usersession", Context.MODE_PRIVATE);
    }

    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public int getRole() {
        // Returns -1 until a role has been stored.
        return prefs.getInt("role", -1);
    }

    public void setRole(int role) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getRole sees the new role immediately.
        prefs.edit().putInt("role", role).apply();
    }

    public void setUserType(int role) {
        setRole(role);
    }

    public String getParentPhone() {
        // Returns an empty string when no value was stored.
        return prefs.getString("parentphone", "");
    }

    public String getPhone() {
        return getParentPhone();
    }

    public String getStudentPhone() {
        return prefs.getString("studentphone", "");
    }

    public String getAdmNo() {
        return getStudentPhone();
    }

    public String getStudentSchoolCode() {
        return prefs.getString("studentschoolcode", "");
    }

    public String getSchoolCode() {
        return getStudentSchoolCode();
    }
}
