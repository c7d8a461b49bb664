/*
 * Reports connectivity changes over EventBus. onReceive reacts only to the connectivity-change
 * broadcast and posts a FlagHolder holding the result of isNetworkAvailable. Other code can also
 * call isNetworkAvailable directly.
 */
package apps.africacloudspace.trp.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import app.ui.model.FlagHolder;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {

            // From Android 10 the active network's capabilities are checked; older versions fall
            // back to NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

                // Null capabilities, as when there is no active network, fall through to false.
                // Only cellular, Wi-Fi and Ethernet transports count as available; any other
                // transport also returns false.
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                } catch (Exception e) {
                    Timber.d("" + e.getMessage());
                }
            }
        }

        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent or action is skipped, so the equals call cannot throw.
        if (intent != null && intent.getAction() != null &&
                intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // We just care about connectivity changes
            EventBus.getDefault().post(new FlagHolder(isNetworkAvailable(context)));
        }
    }
}
