/*
 * Location callback for the residence map. Each non-null fix stores the coordinates on the
 * fragment, places a marker there and marks a location as selected.
 */
package app.ui.residence;

import android.location.Location;

import apps.africacloudspace.trp.ui.fragment.ResidenceMapFragment;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.LocationCallback;

public class ResidenceLocationCallback extends LocationCallback {

    public final ResidenceMapFragment fragment;

    public ResidenceLocationCallback(ResidenceMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult.getLastLocation() != null) {
            Location location = locationResult.getLastLocation();
            fragment.selectedLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // This callback never removes its own updates, so the marker follows every new fix for
            // as long as the fragment keeps location requests active.
            fragment.placeMarker(fragment.selectedLocation);
            fragment.locationSelected = true;
        }
    }

}
