/*
 * Lets the user choose a home location on a Google map, either by tapping or by asking the fused
 * location provider for updates, then hands the point to SetupLocationActivity and moves the pager
 * to index 1. detectClicked builds a high-accuracy request and checks location settings
 * asynchronously. If the settings pass, updates start; if the settings need a fix, a system dialog
 * is shown, and onActivityResult starts updates when the result for code 1234 is OK. Location
 * results go to a ResidenceLocationCallback built with this fragment. Taps alternate between
 * marking and clearing, and selectClicked only goes on while a point is marked.
 */
package apps.africacloudspace.trp.ui.fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.residence.ResidenceLocationCallback;

import apps.africacloudspace.trp.ui.activity.SetupLocationActivity;
import apps.africacloudspace.trp.view.ParentViewPager;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

public class ResidenceMapFragment extends Fragment
        implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    public TextView detectLocationBT;
    public TextView selectLocationBT;

    public ParentViewPager viewPager;

    public LatLng selectedLocation;
    public Context context;
    public Activity activity;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public GoogleMap map;

    public int tapCount = 0;
    public boolean locationSelected = false;

    void detectClicked(){
        // Detecting drops any tapped choice; tapCount is left as it was, so if a point was marked
        // the next tap clears instead of marking.
        locationSelected = false;
        // A second press replaces the earlier request instead of adding to it.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        locationClient = LocationServices
                .getFusedLocationProviderClient(activity);

        locationCallback = new ResidenceLocationCallback(this);

        locationRequest = new LocationRequest();
        // Updates come about every 10 seconds, and no more often than every 5 seconds.
        locationRequest.setInterval(10 * 1000L);
        locationRequest.setFastestInterval(5 * 1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        if (locationRequest != null) {
            builder.addLocationRequest(locationRequest);
        }

        LocationSettingsRequest locationSettings = builder.build();
        Task<?> task =
                LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettings);

        // checkLocationSettings receives the finished task, whether it succeeded or failed.
        task.addOnCompleteListener(this::checkLocationSettings);
    }

    void selectClicked(){
        // locationSelected, not selectedLocation, decides; after a clearing tap the old point is
        // still held but not accepted.
        if (!locationSelected){
            Toast.makeText(context, "Please select a location on the map",
                    Toast.LENGTH_SHORT).show();

        }else{
            //Send location to the activity
            if (SetupLocationActivity.instance != null){
                // The point is sent only when the activity instance exists, but the pager still
                // moves on without it.
                SetupLocationActivity.instance
                        .setSelectedLocation(selectedLocation);
            }

            // The catch lets the pager advance even if removing updates fails, including when
            // detect was never pressed and locationClient is null.
            try {
                locationClient.removeLocationUpdates(locationCallback);

            }catch (Exception e){
                e.printStackTrace();
            }

            // Index 1 of the pager shared with ResidenceDetailFragment, whose back button returns
            // to index 0.
            viewPager.setCurrentItem(1, true);
        }
    }

    /**
     * getResult(ApiException.class) rethrows the task's failure as an ApiException when it is one.
     * Success starts updates, and status codes other than 6 are dropped without notice.
     */
    public void checkLocationSettings(Task<?> locationSettingsResponseTask) {

        try {
            locationSettingsResponseTask
                    .getResult(ApiException.class);
            // All location settings are satisfied. The client can initialize location
            // requests here.

            startLocationUpdates();

        } catch (ApiException exception) {
            // 6: resolution required
            if (exception.getStatusCode()
                    == 6) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    // 1234 is the request code that onActivityResult checks for.
                    resolvable.startResolutionForResult(activity, 1234);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                } catch (ClassCastException ex) {
                    // Ignore, should be an impossible error.
                }
            }
        }
    }

    public final void startLocationUpdates() {
        // Without fine-location permission this returns without any message and without asking for
        // the permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){

            return;
        }

        try {
            // A null Looper makes the callbacks arrive on the calling thread's looper.
            locationClient.requestLocationUpdates(locationRequest,
                    locationCallback, null);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView
                = inflater.inflate(R.layout.frag_residence_map, container, false);
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates that detect started end with the page, whether a point was confirmed or not.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // The map is a child fragment of this fragment's layout; onMapReady runs later, and
            // taps are ignored until then.
            SupportMapFragment fragment = (SupportMapFragment)
                    getChildFragmentManager().findFragmentById(R.id.residence_map);

            if (fragment != null) {
                fragment.getMapAsync(this);
            }
            else {
                Toast.makeText(context, "map not found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The pager is in the host activity's layout, so it is looked up on the activity.
        viewPager = activity.findViewById
                (R.id.residence_view_pager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings dialog's result is handled; OK reuses the request and callback built
        // in detectClicked.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK){

                startLocationUpdates();

            }else{
                Toast.makeText(context, "Please enable location to detect your location",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // map stays null until here, and placeMarker shows a toast instead while it is null.
        this.map = googleMap;
        this.map.setOnMapClickListener(this);
    }

    public final void placeMarker(LatLng latLng){
        if (this.map != null) {
            // clear removes any earlier marker, so at most one marker is shown.
            this.map.clear();

            MarkerOptions options = new MarkerOptions();
            options.position(latLng);

            // After the marker is added, the camera centres on it at zoom level 10.
            this.map.addMarker(options);
            //Set Camera
            this.map.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(latLng, 10.0F));

        }else{
            Toast.makeText(context, "Unable to set up maps",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taps alternate. Tap 1 sets tapCount to 1 and marks the point. Tap 2 gives 2 > 1, calls
     * map.clear() and resets to 0. Tap 3 marks again. selectedLocation keeps the old point after
     * clearing, but locationSelected = false blocks selectClicked.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // The click listener is set only in onMapReady, so map is already set when this runs.
        tapCount++;
        if (tapCount > 1){
            map.clear();
            tapCount = 0;
            locationSelected = false;

        }else{
            placeMarker(latLng);

            selectedLocation = latLng;
            locationSelected = true;
        }
    }
}
