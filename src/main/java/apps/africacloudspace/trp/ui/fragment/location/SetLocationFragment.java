package apps.africacloudspace.trp.ui.fragment.location;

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

import app.model.flag.FlagState;

import app.session.LocationHelper;

import app.base.SoftInputActivity;

import app.ui.location.SetLocationCallback;

import app.core.client.ui.fragment.map.BaseMapFragment;

import app.util.AppUtils;

import app.util.DialogActionListener;

import b.u.i0;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import e.d.a.b.i.b_2;

import java.lang.ref.WeakReference;

import l.a.b.c_2;
import l.a.b.m_2;

/**
 * Map screen where the user taps to pick a location, which is then handed to the host activity's
 * LocationSetCallback.
 */
public class SetLocationFragment extends BaseMapFragment
        implements e.d.a.b.i.d_2, LocationModeFragment.BackPressListener, b_2.a_2 {

    public static final String TAG = SetLocationFragment.class.getSimpleName();
    public static final String DIALOG_TAG = TAG + Dialog.class.getSimpleName();

    public Activity activity;
    public Context context;

    public WeakReference<Dialog> dialogRef;

    public b_2 googleMap;
    public LatLng selectedLatLng;
    public e.d.a.b.h.d_2 locationCallback;
    public e.d.a.b.h.a_2 locationClient;
    public LocationRequest locationRequest;
    public int tapCount = 0;
    public boolean locationSelected = false;

    public LinearLayout loadingLL;

    public LocationSetCallback callback;
    public Bundle savedState;

    public SupportMapFragment mapFragment;

    /**
     * Holds the last instance that ran p0 and outlives that fragment until it is replaced.
     */
    @SuppressLint("StaticFieldLeak")
    public static SetLocationFragment instance;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.set_location_frag, container, false);
        ButterKnife.bind(this, v);
        // Weak so this fragment does not keep the dialog alive. get() returns null if G0()
        // returned null or the dialog has been collected.
        dialogRef = new WeakReference<>(G0());
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
    }

    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
    }

    /**
     * Requires a tapped location first; otherwise it only prompts the user.
     */
    public void selectLocation() {
        if (locationSelected) {
            // savedState is the bundle taken from n() in b, passed back unchanged.
            callback.onLocationSelected(savedState, selectedLatLng);
            try {
                dialogRef.get().dismiss();
            } catch (Exception e) {
                o.a.a_2.d.a(e);
            }
        } else {
            Toast.makeText(context, "Please select your location", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        activity = this.i();

        try {
            // The host must implement LocationSetCallback. On failure callback stays null and an
            // alert offers to close the dialog.
            callback = (LocationSetCallback) activity;
        } catch (Exception e) {
            if (e instanceof ClassCastException) {
                String message = activity.toString() + " implementation error";
                o.a.a_2.d.b("%s must implement LocationSetCallback", activity.toString());
                DialogActionListener dialogActionListener = (dialog, which) -> {
                    dialog.dismiss();
                    this.G0().dismiss();
                };
                i0.a(activity, "",
                        message, a(R.string.cancel), dialogActionListener);
            }
            o.a.a_2.d.a(e);
        }

        this.savedState = this.n();
    }

    @m_2
    public void onMessageEvent(FlagState data) {
        if (data.enabled) {
            requestLocationUpdate();
        } else {
            showLocationSettings();
        }
    }

    @Override
    public void b0() {
        F = true;
        // Remove the map fragment only while both i() and mapFragment are set.
        if (this.i() != null && mapFragment != null) {
            i().m().a().c(mapFragment).a();
        }
    }

    @Override
    public void a(b_2 googleMap) {
        setLoading(false);
        this.googleMap = googleMap;
        this.googleMap.b().b(false);
        this.googleMap.b().c(true);
        this.googleMap.b().a(true);
        this.googleMap.a(this);
        //center the camera on the default position
        LatLng currentLatLng = new LatLng(-1.286389, 36.817223);
        this.googleMap.a(e.d.a.b.d.q.f_2.a(currentLatLng, 17.5f));

        locationClient = e.d.a.b.h.f_2.a(activity);
        locationCallback = new SetLocationCallback(this);
        locationRequest = LocationHelper.getInstance().getLocationRequest();

        // Updates start here only if location is already on; otherwise a FlagState event starts
        // them later.
        if(LocationHelper.getInstance().isLocationEnabled(context)){
            requestLocationUpdate();
        }

    }

    @Override
    public void a(LatLng latLng) {
        // Taps alternate. An odd tap places the marker and selects the point; the next tap clears
        // the map and the selection. For example, three taps leave the third point selected.
        tapCount++;
        if (tapCount > 1) {
            googleMap.a();
            tapCount = 0;
            locationSelected = false;
        } else {
            updateMarker(latLng);
            selectedLatLng = latLng;
            locationSelected = true;
        }
    }

    public final void updateMarker(LatLng latLng) {
        if (googleMap != null) {
            // Clear earlier markers so only one is ever shown.
            googleMap.a();
            e.d.a.b.i.h.c_2 markerOptions = new e.d.a.b.i.h.c_2();
            markerOptions.a(latLng);
            markerOptions.e_4 = LocationHelper.getInstance().createHomeIcon(context, 0);
            googleMap.a(markerOptions);
            googleMap.a(e.d.a.b.d.q.f_2.a(latLng, 17.5f));
        }
    }

    @Override
    public void onBackPressed2() {
        dialogRef.get().dismiss();
    }

    public final void setLoading(boolean loading) {
        AppUtils.setViewVisibility(loadingLL, loading);
    }

    public final void showLocationSettings() {
        if (activity instanceof SoftInputActivity) {
            ((SoftInputActivity)activity).showDialogFragment(
                    LocationModeFragment.DIALOG_TAG,
                    LocationHelper.getInstance()
                            .createLocationModeFragment()
            );
        }
    }

    @Override
    public void q0() {
        super.q0();
        c_2.b().e(this);
    }

    @Override
    public void p0() {
        super.p0();
        c_2.b().c(this);
        instance = this;

        // Prompts every time p0 runs while location is off.
        if (!LocationHelper.getInstance().isLocationEnabled(context)) {
            showLocationSettings();
        }

        // The loading view stays until a(b_2) hides it; if mapFragment is null, that never
        // happens.
        if (this.i() != null) {
            setLoading(true);
            int apiVersion = Build.VERSION.SDK_INT;
            mapFragment = ((SupportMapFragment) i().m()
                    .b(R.id.set_residence_map));

            if (mapFragment != null)
                mapFragment.a(this);
        }
    }

    public final void requestLocationUpdate() {
        // Without fine-location permission, nothing is requested and no message is shown.
        if (b.g.f.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            // Needs the map to be ready first, because locationClient and locationCallback are
            // assigned only in a(b_2).
            locationClient.a(locationRequest, locationCallback, null);
            Toast.makeText(context, "Getting your location...", Toast.LENGTH_SHORT).show();
        }
    }

    public interface LocationSetCallback {
        void onLocationSelected(Bundle state, LatLng latLng);
    }
}
