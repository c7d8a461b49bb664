/*
 * Location callback for the set-location screen that acts as a one-shot fix. The first non-null
 * location is stored on the fragment, marked as selected and drawn as a marker, and then the
 * fragment stops requesting updates.
 */
package app.ui.location;

import android.location.Location;

import apps.africacloudspace.trp.ui.fragment.location.SetLocationFragment;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.LocationCallback;

public class SetLocationCallback extends LocationCallback {

    public final SetLocationFragment fragment;

    public SetLocationCallback(SetLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Results without a last location are ignored, and updates keep arriving until a usable
        // fix comes in.
        if (locationResult.getLastLocation() != null) {
            Location location = locationResult.getLastLocation();
            fragment.selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            fragment.locationSelected = true;
            fragment.updateMarker(fragment.selectedLatLng);
            // Updates are removed through the fragment's own client and stored callback, so later
            // fixes never move the marker again.
            fragment.locationClient.removeLocationUpdates(fragment.locationCallback);
        }
    }

}
