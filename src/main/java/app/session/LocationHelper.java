/*
 * Shared helpers for the map and location screens: a lazily built location request, a
 * drawable-based map marker icon, a check of the device location setting, and coordinate
 * formatting. The instance and its request are created on first use and then reused, so every
 * caller of getLocationRequest gets the same request object. The other methods keep no state and
 * take the Context they need as an argument.
 */
package app.session;

import timber.log.Timber;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import apps.africacloudspace.trp.ui.fragment.location.LocationModeFragment;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class LocationHelper {

    public static LocationHelper instance;

    public LocationRequest locationRequest;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static LocationHelper getInstance() {
        instance = instance == null ? new LocationHelper() : instance;
        return instance;
    }

    public LocationRequest getLocationRequest() {
        // The request is built once, with 5-second normal and fastest intervals at high accuracy,
        // and is then returned unchanged on later calls.
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(5000L);
            locationRequest.setFastestInterval(5000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return locationRequest;
    }

    public BitmapDescriptor createHomeIcon(Context context, int sizeDp) {
        // A size of 0 falls back to 128. The value is then used directly as both the pixel width
        // and the pixel height of the bitmap, with no density conversion.
        sizeDp = sizeDp == 0 ? 128 : sizeDp;
        int size = sizeDp;

        Drawable vectorDrawable = ContextCompat.getDrawable(context, R.drawable.home);
        BitmapDescriptor icon = null;

        // When the drawable cannot be loaded, the method returns null, so callers must handle a
        // missing icon.
        if (vectorDrawable != null) {
            vectorDrawable.setBounds(0, 0, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        return icon;
    }

    public boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                // If the setting cannot be read, locationMode stays OFF, so the method reports
                // location as disabled.
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                Timber.e(e);
            }
            // Only high-accuracy mode counts as enabled. Battery-saving and sensors-only modes
            // return false.
            return locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        } else {
            // Before KitKat, location counts as enabled whenever the allowed-providers list is
            // non-empty.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Joins the two values with a comma and no space. For example, latitude -1.5 and longitude
     * 36.8 become "-1.5,36.8".
     */
    public static String formatLatLng(LatLng latLng) {
        return latLng.latitude + "," + latLng.longitude;
    }

    public DialogFragment createLocationModeFragment() {
        return new LocationModeFragment();
    }

}
