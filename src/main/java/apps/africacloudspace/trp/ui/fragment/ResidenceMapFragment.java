package apps.africacloudspace.trp.ui.fragment;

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

import e.d.a.b.d.m.d_2;
import e.d.a.b.d.n.q;
import e.d.a.b.h.a_2;
import e.d.a.b.h.f_2;
import e.d.a.b.h.g_2;
import e.d.a.b.h.k_2;
import e.d.a.b.i.b_2;
import e.d.a.b.i.h.c_2;
import e.d.a.b.m.h_2;

/**
 * Map page of the residence pager. One tap marks a point, the next tap clears it, and the select
 * button confirms the point.
 */
public class ResidenceMapFragment extends Fragment
        implements e.d.a.b.i.d_2, b_2.a_2 {

    public TextView detectLocationBT;
    public TextView selectLocationBT;

    public ParentViewPager viewPager;

    public LatLng selectedLocation;
    public Context context;
    public Activity activity;
    public a_2 locationClient;
    public LocationRequest locationRequest;
    public e.d.a.b.h.d_2 locationCallback;
    public b_2 map;

    public int tapCount = 0;
    public boolean locationSelected = false;

    /**
     * Resets the selection. It then builds a high-accuracy request and checks the device location
     * settings before any updates start.
     */
    void detectClicked(){
        locationSelected = false;
        locationClient = f_2
                .a(activity);

        locationCallback = new ResidenceLocationCallback(this);

        locationRequest = new LocationRequest();
        // Values are in milliseconds: 10 * 1000 = 10000 and 5 * 1000 = 5000.
        locationRequest.b(10 * 1000L);
        locationRequest.a(5 * 1000L);
        locationRequest.c(LocationRequest.PRIORITY_HIGH_ACCURACY);

        g_2.a_2 builder = new g_2.a_2();
        if (locationRequest != null) {
            builder.a.add(locationRequest);
        }

        d_2 googleApi =
                new k_2(activity);

        g_2 locationSettings = builder.a();
        h_2<?> task =
                q.a(f_2.d.a(googleApi.g, locationSettings), new e.d.a.b.h.h_2());

        // The settings result arrives later, in checkLocationSettings.
        task.a(this::checkLocationSettings);
    }

    /**
     * Confirming requires a marked point. If detect was never pressed, locationClient is null and
     * the resulting exception is caught below.
     */
    void selectClicked(){
        if (!locationSelected){
            Toast.makeText(context, "Please select a location on the map",
                    Toast.LENGTH_SHORT).show();

        }else{
            //Send location to the activity
            if (SetupLocationActivity.instance != null){
                SetupLocationActivity.instance
                        .setSelectedLocation(selectedLocation);
            }

            try {
                locationClient.a(locationCallback);

            }catch (Exception e){
                e.printStackTrace();
            }

            // Index 1 is the counterpart of the 0 used by ResidenceDetailFragment.backClick.
            viewPager.a(1, true);
        }
    }

    public void checkLocationSettings(h_2<?> locationSettingsResponseTask) {

        try {
            locationSettingsResponseTask
                    .a(e.d.a.b.d.m.b_2.class);
            // All location settings are satisfied. The client can initialize location
            // requests here.

            startLocationUpdates();

        } catch (e.d.a.b.d.m.b_2 exception) {
            // 6: resolution required
            if (exception.b.c
                    == 6) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    e.d.a.b.d.m.h_2 resolvable = (e.d.a.b.d.m.h_2) exception;
                    // Request code 1234 must match the check in the activity-result override
                    // below.
                    resolvable.a(activity, 1234);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                } catch (ClassCastException ex) {
                    // Ignore, should be an impossible error.
                }
            }
        }
    }

    public final void startLocationUpdates() {
        // Without fine-location permission, updates are skipped silently; no permission is
        // requested here.
        if (b.g.f.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){

            return;
        }

        try {
            locationClient.a(locationRequest,
                    locationCallback, null);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View a(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView
                = inflater.inflate(R.layout.frag_residence_map, container, false);
        ButterKnife.a(this, contentView);

        return contentView;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        activity = i();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        try {
            // The map fragment is looked up by R.id.residence_map. If it is missing, a toast is
            // shown instead of a failure.
            SupportMapFragment fragment = (SupportMapFragment)
                    o().b(R.id.residence_map);

            if (fragment != null) {
                fragment.a(this);
            }
            else {
                Toast.makeText(context, "map not found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The pager comes from the host activity's layout; activity was set in b(Bundle).
        viewPager = activity.findViewById
                (R.id.residence_view_pager);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Only the 1234 resolution result is handled here. RESULT_OK retries startLocationUpdates.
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
    public void a(Context context) {
        super.a(context);
        // Used for the toasts and the permission check.
        this.context = context;
    }

    @Override
    public void a(b_2 googleMap) {
        // Until this runs, map stays null and placeMarker only shows a toast.
        this.map = googleMap;
        this.map.a(this);
    }

    /**
     * Zoom level 10.0F is used for the camera update.
     */
    public final void placeMarker(LatLng latLng){
        if (this.map != null) {
            this.map.a();

            c_2 options = new c_2();
            options.a(latLng);

            this.map.a(options);
            //Set Camera
            this.map.a(e.d.a.b.d.q.f_2
                    .a(latLng, 10.0F));

        }else{
            Toast.makeText(context, "Unable to set up maps",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taps alternate. Tap 1 sets tapCount to 1 and marks the point. Tap 2 gives 2 > 1, calls
     * map.a() and resets to 0. Tap 3 marks again. selectedLocation keeps the old point after
     * clearing, but locationSelected = false blocks selectClicked.
     */
    @Override
    public void a(LatLng latLng) {
        tapCount++;
        if (tapCount > 1){
            map.a();
            tapCount = 0;
            locationSelected = false;

        }else{
            placeMarker(latLng);

            selectedLocation = latLng;
            locationSelected = true;
        }
    }
}
