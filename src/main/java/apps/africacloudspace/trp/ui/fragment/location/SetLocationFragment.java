/*
 * Lets the user pick a point on a map inside a dialog and confirm it with a button. The chosen
 * LatLng and the fragment's arguments bundle are passed to the host activity through
 * LocationSetCallback. onStart registers on EventBus, opens the location-mode sheet if location is
 * off, and loads the map asynchronously. onMapReady then sets up the map, the fused location
 * client and its callback, and requests updates if location is on. FlagState events either request
 * updates or open the settings sheet again. Map taps switch between placing a marker and clearing
 * it. onStop unregisters and stops the updates.
 */
package apps.africacloudspace.trp.ui.fragment.location;

import com.google.android.gms.maps.model.MarkerOptions;

import timber.log.Timber;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.model.flag.FlagState;

import app.session.LocationHelper;

import app.base.SoftInputActivity;

import app.ui.location.SetLocationCallback;

import app.core.client.ui.fragment.map.BaseMapFragment;

import app.util.AppUtils;

import app.util.DialogActionListener;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetLocationFragment extends BaseMapFragment
        implements OnMapReadyCallback, LocationModeFragment.BackPressListener, GoogleMap.OnMapClickListener {

    public static final String TAG = SetLocationFragment.class.getSimpleName();
    public static final String DIALOG_TAG = TAG + Dialog.class.getSimpleName();

    public Activity activity;
    public Context context;

    public WeakReference<Dialog> dialogRef;

    public GoogleMap googleMap;
    public LatLng selectedLatLng;
    public LocationCallback locationCallback;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    /**
     * Counts taps since the last clear. Tap one places a marker (count 1); tap two clears the map
     * and resets it to 0; tap three places a marker again.
     */
    public int tapCount = 0;
    /**
     * Set only by a marker-placing tap and cleared by the clearing tap; selectLocation needs it to
     * be true.
     */
    public boolean locationSelected = false;

    public LinearLayout loadingLL;

    public LocationSetCallback callback;
    public Bundle savedState;

    public SupportMapFragment mapFragment;

    /**
     * Reassigned in onStart, so it holds the most recently started instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static SetLocationFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.set_location_frag, container, false);
        ButterKnife.bind(this, v);
        // Weak so this fragment does not keep the dialog alive. get() returns null if getDialog()
        // returned null or the dialog has been collected.
        dialogRef = new WeakReference<>(getDialog());
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void selectLocation() {
        if (locationSelected) {
            // savedState is the bundle taken from getArguments() in b, passed back unchanged.
            callback.onLocationSelected(savedState, selectedLatLng);
            try {
                // If the dialog reference is empty, get() returns null and the resulting exception
                // is only logged; the callback has already run.
                dialogRef.get().dismiss();
            } catch (Exception e) {
                Timber.e(e);
            }
        } else {
            Toast.makeText(context, "Please select your location", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this.getActivity();

        try {
            // Any failure is logged. For a ClassCastException, an error dialog is also shown whose
            // button closes that dialog and this fragment's dialog.
            callback = (LocationSetCallback) activity;
        } catch (Exception e) {
            if (e instanceof ClassCastException) {
                String message = activity.toString() + " implementation error";
                Timber.e("%s must implement LocationSetCallback", activity.toString());
                DialogActionListener dialogActionListener = (dialog, which) -> {
                    dialog.dismiss();
                    this.getDialog().dismiss();
                };
                AppUtils.showDialog(activity, "",
                        message, getString(R.string.cancel), dialogActionListener);
            }
            Timber.e(e);
        }

        // May be null when no arguments were set; it is passed to the callback as it is.
        this.savedState = this.getArguments();
    }

    @Subscribe
    public void onMessageEvent(FlagState data) {
        if (data.enabled) {
            // Location on means updates can start; location off reopens the settings sheet.
            requestLocationUpdate();
        } else {
            showLocationSettings();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove the map fragment only while both getActivity() and mapFragment are set.
        if (this.getActivity() != null && mapFragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(mapFragment).commit();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        setLoading(false);
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        this.googleMap.getUiSettings().setCompassEnabled(true);
        this.googleMap.setOnMapClickListener(this);
        //center the camera on the default position
        LatLng currentLatLng = new LatLng(-1.286389, 36.817223);
        // Zoom level 17.5 is also used when a marker is placed.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 17.5f));

        locationClient = LocationServices.getFusedLocationProviderClient(activity);
        // The client and callback are created only here, so requestLocationUpdate and onStop
        // depend on the map being ready.
        locationCallback = new SetLocationCallback(this);
        locationRequest = LocationHelper.getInstance().getLocationRequest();

        // If location is off, updates start later, when a FlagState event with enabled set
        // arrives.
        if(LocationHelper.getInstance().isLocationEnabled(context)){
            requestLocationUpdate();
        }

    }

    @Override
    public void onMapClick(LatLng latLng) {
        tapCount++;
        // The second tap clears everything instead of moving the marker, so choosing a new point
        // takes two more taps.
        if (tapCount > 1) {
            googleMap.clear();
            tapCount = 0;
            locationSelected = false;
        } else {
            updateMarker(latLng);
            selectedLatLng = latLng;
            locationSelected = true;
        }
    }

    public final void updateMarker(LatLng latLng) {
        // Before onMapReady, googleMap is null and no marker is drawn.
        if (googleMap != null) {
            googleMap.clear();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(LocationHelper.getInstance().createHomeIcon(context, 0));
            googleMap.addMarker(markerOptions);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.5f));
        }
    }

    @Override
    public void onBackPressed2() {
        // Unlike selectLocation, this does not catch the exception raised when the dialog
        // reference is empty.
        dialogRef.get().dismiss();
    }

    public final void setLoading(boolean loading) {
        AppUtils.setViewVisibility(loadingLL, loading);
    }

    public final void showLocationSettings() {
        // Hosts that are not SoftInputActivity get no settings sheet.
        if (activity instanceof SoftInputActivity) {
            ((SoftInputActivity)activity).showDialogFragment(
                    LocationModeFragment.DIALOG_TAG,
                    LocationHelper.getInstance()
                            .createLocationModeFragment()
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Updates stop with the screen; onStart's map callback requests them again.
        if (locationClient != null) {
            // locationClient is null until onMapReady, so this is skipped if the map never loaded.
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        instance = this;

        // The settings sheet opens before the map starts loading.
        if (!LocationHelper.getInstance().isLocationEnabled(context)) {
            showLocationSettings();
        }

        // The loading view stays until onMapReady hides it; if mapFragment is null, that never
        // happens.
        if (this.getActivity() != null) {
            setLoading(true);
            int apiVersion = Build.VERSION.SDK_INT;
            // The map comes from the child fragment manager, looked up by its layout id.
            mapFragment = ((SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.set_residence_map));

            if (mapFragment != null)
                mapFragment.getMapAsync(this);
        }
    }

    public final void requestLocationUpdate() {
        // Without fine location permission, nothing happens: no request is made and no message is
        // shown.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            // Needs the map to be ready first, because locationClient and locationCallback are
            // assigned only in onMapReady.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            Toast.makeText(context, "Getting your location...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host activity must implement this, because onCreate casts the activity to it.
     */
    public interface LocationSetCallback {
        void onLocationSelected(Bundle state, LatLng latLng);
    }
}
