package app.util;

import android.app.Activity;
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

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import o.a.a_2;

public class AppUtils {

    public static String getDateTime() {
        String date = getCurrentDate();
        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        int seconds = c.get(Calendar.SECOND);
        // Locale.ENGLISH keeps ASCII digits whatever the device locale is. The result looks like
        // "2024-03-05 09:07:03".
        String time = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
        return date + " " + time;
    }

    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        int Day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so index 2 becomes 03.
        int Month = c.get(Calendar.MONTH) + 1;
        int Year = c.get(Calendar.YEAR);
        return String.format(Locale.ENGLISH, "%d-%02d-%02d", Year, Month, Day);
    }

    /**
     * Letters are drawn at random and then shuffled again. A len of 0 gives an empty string.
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
            while (characters.size() != 0) {
                int randPicker = (int) (Math.random() * characters.size());
                output.append(characters.remove(randPicker));
            }

            return output.toString();
        } catch (Exception e) {
            a_2.d.a(e);
        }

        return result;
    }

    /**
     * Input with no word character is returned unchanged. Only single spaces split words, so a
     * double space makes an empty token and substring throws. That failure is caught and the
     * original is returned, and a null input is returned the same way.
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
                // For example, "hELLO wORLD" becomes "Hello World".
                String cap = strArray[i].substring(0, 1).toUpperCase() + strArray[i].substring(1).toLowerCase();
                builder.append(cap);
                if (strArray.length - i > 1)
                    builder.append(" ");
            }
            return builder.toString();
        } catch (Exception e) {
            a_2.d.a(e);
        }
        return initial;
    }

    public static String sha256(String input) {
        try {
            MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
            byte[] result = mDigest.digest(toBytes(input));
            String res;
            try {
                StringBuilder sb = new StringBuilder();

                for (byte aResult : result) {
                    // Masks the byte to 0..255 and left-pads it to two digits, so 0x0a becomes
                    // "0a" and the digest is always 64 hex chars.
                    String hex = Integer.toHexString(0xff & aResult);
                    if (hex.length() == 1) sb.append('0');
                    sb.append(hex);
                }
                res = sb.toString();

            } catch (Exception ex) {
                a_2.d.a(ex);
                res = null;
            }
            return res;
        } catch (Exception e) {
            a_2.d.a(e);
        }
        return input;
    }

    public static byte[] toBytes(String s) throws UnsupportedEncodingException {
        // Both branches produce UTF-8. StandardCharsets only exists from KitKat onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                s.getBytes(StandardCharsets.UTF_8) :
                s.getBytes("UTF-8");
    }

    public static String encodeWithPrefix(String input) {
        String output;
        try {
            String prefix = randomString(3);
            // Three random uppercase letters precede the Base64, so a reader must drop the first 3
            // chars. For example, "hi" gives "QZK" + "aGk=". NO_WRAP keeps the output on one line.
            output = prefix.toUpperCase() + Base64.encodeToString(toBytes(input), Base64.NO_WRAP);
        } catch (Exception e) {
            a_2.d.a(e);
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
            a_2.d.a(e);
        }
    }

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
        // A null forceShow gives INVISIBLE (the view keeps its space), true gives VISIBLE and
        // false gives GONE.
        int visibility = forceShow == null ? View.INVISIBLE : forceShow ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }

    /**
     * Only mobile or Wi-Fi count. Any exception during the lookup reports no network.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        final int[] networkTypes = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
        try {
            ConnectivityManager manager = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));

            for (int networkType : networkTypes) {

                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();

                    if (info != null && info.getType() == networkType)
                        return true;
                }
            }

        } catch (Exception ignored) {
        }

        return false;
    }
}
