/*
 * Static helpers shared by the app's screens. They cover date strings, random and encoded strings,
 * SHA-256 hex digests, title casing, per-region theme and logo, ObjectBox box access through
 * ObjectBoxManager, styled snackbars and dialogs, and request signing for OkHttp interceptors. Box
 * helpers require ObjectBoxManager.init to have set boxStore first.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;

import app.storage.ObjectBoxManager;
import app.storage.SchoolType;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.material.snackbar.Snackbar;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Response;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import timber.log.Timber;

public class AppUtils {

    /** The request header that carries the HMAC signature of each API call. */
    public static final String SIGNATURE_HEADER = "X-Signature";

    /**
     * The result is the date from getCurrentDate plus the time on a 24-hour clock, with hours,
     * minutes and seconds each padded to two digits.
     */
    public static String getDateTime() {
        String date = getCurrentDate();
        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        int seconds = c.get(Calendar.SECOND);
        String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
        return date + " " + time;
    }

    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        int Day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so one is added, and month and day are padded to two
        // digits.
        int Month = c.get(Calendar.MONTH) + 1;
        int Year = c.get(Calendar.YEAR);
        return String.format(Locale.ENGLISH, "%d-%02d-%02d", Year, Month, Day);
    }

    /**
     * The string has len random lowercase letters, then shuffles them; len 0 or less gives an
     * empty string.
     */
    public static String randomString(int len) {
        String chars = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) {
            b.append(chars.charAt(new Random().nextInt(chars.length())));
        }
        String result = b.toString();
        try {
            List<Character> characters = new ArrayList<>();
            for (char c : result.toCharArray())
                characters.add(c);

            StringBuilder output = new StringBuilder(result.length());
            // Each pass removes one random character until the list is empty, so the output is a
            // permutation of result.
            while (characters.size() != 0) {
                int randPicker = (int) (Math.random() * characters.size());
                output.append(characters.remove(randPicker));
            }

            return output.toString();
        } catch (Exception e) {
            Timber.e(e);
        }

        return result;
    }

    /**
     * "hello WORLD" becomes "Hello World". An empty string or text with no word character comes
     * back unchanged, and so does text with two spaces in a row, because the empty token makes
     * substring throw and the catch returns initial.
     */
    public static String toTitleCase(String initial) {

        try {
            if (!initial.matches(".*\\w.*")) {
                return initial;
            }

            String[] strArray;
            if (initial.contains(" ")) {
                strArray = initial.split(" ");
            } else {
                strArray = new String[]{initial};
            }
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < strArray.length; i++) {
                String cap = strArray[i].substring(0, 1).toUpperCase() + strArray[i].substring(1).toLowerCase();
                builder.append(cap);
                // A space is added between words but not after the last one.
                if (strArray.length - i > 1)
                    builder.append(" ");
            }
            return builder.toString();
        } catch (Exception e) {
            Timber.e(e);
        }
        return initial;
    }

    /**
     * Returns the UTF-8 digest as lowercase hex, 64 characters for the 32 bytes; if the digest
     * can't be obtained, the input string itself is returned.
     */
    public static String sha256(String input) {
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
            byte[] result = mDigest.digest(toBytes(input));
            String res;
            try {
                StringBuilder sb = new StringBuilder();

                for (byte aResult : result) {
                    String hex = Integer.toHexString(0xff & aResult);
                    // Bytes below 16 give one hex digit, so 0x0a is padded to "0a" to keep two
                    // characters per byte.
                    if (hex.length() == 1) sb.append('0');
                    sb.append(hex);
                }
                res = sb.toString();

            } catch (Exception ex) {
                Timber.e(ex);
                res = null;
            }
            return res;
        } catch (Exception e) {
            Timber.e(e);
        }
        return input;
    }

    /**
     * Both branches encode as UTF-8.
     */
    public static byte[] toBytes(String s) throws UnsupportedEncodingException {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                s.getBytes(StandardCharsets.UTF_8) :
                s.getBytes("UTF-8");
    }

    public static String encodeWithPrefix(String input) {
        String output;
        try {
            String prefix = randomString(3);
            // Three random uppercase letters come before the Base64 text, so a decoder must drop
            // the first three characters; for example "hi" encodes to three letters followed by
            // "aGk=".
            output = prefix.toUpperCase() + Base64.encodeToString(toBytes(input), Base64.NO_WRAP);
        } catch (Exception e) {
            Timber.e(e);
            // On failure the literal "encoding_failed" is returned, not the input.
            output = "encoding_failed";
        }
        return output;
    }

    public static void hideKeyboard(Activity act) {
        try {
            View view = act.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Counts removed characters, so the result equals occurrences only for a one-character
     * toCount; "abab" with "ab" gives 4, and an empty toCount gives 0.
     */
    public static int countOccurrences(String input, String toCount) {
        return input.length() - input.replace(toCount, "").length();
    }

    public static void openPlayStore(Activity activity, String package_name) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
        } catch (Exception e) {
            Toast.makeText(activity, "Unable to open play store", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setViewVisibility(View view, Boolean forceShow) {
        // null maps to INVISIBLE, true to VISIBLE and false to GONE.
        int visibility = forceShow == null ? View.INVISIBLE : forceShow ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }

    public static boolean isNetworkAvailable(Activity activity) {
        final int[] networkTypes = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
        try {
            ConnectivityManager manager = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));

            for (int networkType : networkTypes) {

                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();

                    // Returns true only when the active network is mobile or Wi-Fi; any other
                    // type, no active network, or an exception gives false.
                    if (info != null && info.getType() == networkType)
                        return true;
                }
            }

        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Sets the region's theme on the context; called before super.onCreate.
     */
    public static void applyTheme(Context context) {
        // KiotaSchool, HillTop and FVCA get their own themes, and every other region gets
        // AppTheme.
        context.setTheme(ParentApp.region == SchoolType.KiotaSchool ? R.style.KiotaTheme
                : ParentApp.region == SchoolType.HillTop ? R.style.HilltopTheme
                : ParentApp.region == SchoolType.FVCA ? R.style.FVCATheme : R.style.AppTheme);
    }

    /**
     * Same region mapping as applyTheme, with logo_cloudschool as the default.
     */
    public static int getLogo() {
        return ParentApp.region == SchoolType.KiotaSchool ? R.drawable.logo_kiota
                : ParentApp.region == SchoolType.HillTop ? R.drawable.logo_hilltop
                : ParentApp.region == SchoolType.FVCA ? R.drawable.logo_fvca : R.drawable.logo_cloudschool;
    }

    public static String urlEncode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    public static String getSchoolName(Context context) {
        return context.getString(R.string.school_name);
    }

    public static String getHeadline() {
        return "Learning, every day";
    }

    public static String getAboutText(Context context) {
        return context.getString(R.string.about_text);
    }

    public static String getContactText(Context context) {
        return context.getString(R.string.contact_text);
    }

    public static String getContactPhone() {
        return "0700000000";
    }

    public static String getShareMessage(Activity activity) {
        return activity.getString(R.string.share_message, getSchoolName(activity));
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void rateApp(Activity activity) {
        openPlayStore(activity, activity.getPackageName());
    }

    public static void openSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    /**
     * Reads ObjectBoxManager.boxStore directly, so it fails if init has not run or has left the
     * store null.
     */
    public static <T> Box<T> boxFor(Class<T> entityClass) {
        return ObjectBoxManager.boxStore.boxFor(entityClass);
    }

    public static <T> Query<T> queryAll(Class<T> entityClass) {
        // The query has no conditions, so it matches every stored entity of that class.
        return boxFor(entityClass).query().build();
    }

    public static Box<ParentCompanyData> parentCompanies() {
        return boxFor(ParentCompanyData.class);
    }

    public static Box<TransportStudent> transportStudents() {
        return boxFor(TransportStudent.class);
    }

    /**
     * A snackbar in the app colours: long or short, with an OK action that dismisses it when asked.
     */
    public static void showSnackbar(Activity activity, CoordinatorLayout layout, String msg, boolean longer, boolean withAction) {
        Snackbar bar = Snackbar.make(layout, msg, longer ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        View view = bar.getView();
        TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
        applyFont(activity, text);
        text.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (withAction) {
            // The action only dismisses the bar.
            bar.setAction(R.string.ok, v -> bar.dismiss());
        }
        bar.show();
    }

    public static void applyFont(Activity activity, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/rob_medium.ttf"));
    }

    public static void showDialog(Activity activity, String title, String message, String button, DialogActionListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false).setPositiveButton(button, listener::onDialogAction).create();
        dialog.show();
        // Styling comes after show because AlertDialog creates its buttons only when shown.
        styleDialog(activity, dialog);
    }

    public static void showDialog(Activity activity, String title, String message, String button) {
        // The default listener just dismisses the dialog.
        showDialog(activity, title, message, button, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Colours the buttons of a dialog that is already shown.
     */
    public static void styleDialog(Activity activity, AlertDialog dialog) {
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            // Missing buttons, such as the negative one on a single-button dialog, are skipped.
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            }
        }
    }

    public static Response signAndProceed(String signature, Interceptor.Chain chain) throws IOException {
        // OkHttp's header() replaces any existing value of SIGNATURE_HEADER before the request
        // continues down the chain.
        return chain.proceed(chain.request().newBuilder().header(SIGNATURE_HEADER, signature).build());
    }
}
