/*
 * Shows a student's stored home location on a map and sends a new location to the server when one
 * is picked. onCreate reads the student from the "s" argument, onViewCreated asks the child map
 * for its handle, and onMapReady stores it and draws; showLocation does nothing before that.
 * onLocationSelected, the SetLocationFragment callback, sends the request and redraws on success.
 * showLocation writes the drawn point back into the student, so later calls without a location
 * redraw the same spot.
 */
package apps.africacloudspace.trp.ui.fragment.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.ui.fragment.location.SetLocationFragment;

import app.util.AppUtils;
import app.util.TokenProvider;
import app.api.MessageViewModel;
import app.session.LocationHelper;
import api.student.location.StudentLocationRequest;
import api.student.location.StudentLocationResponse;
import app.base.SoftInputActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

public class HomeMapFragment extends Fragment implements OnMapReadyCallback, SetLocationFragment.LocationSetCallback {

    /**
     * Set to this fragment each time it starts, giving static access to the started instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static HomeMapFragment instance;

    public LinearLayout setLocationLL;

    public FrameLayout loader;

    public CoordinatorLayout coordinator;

    public TextView hintText;

    public GoogleMap googleMap;

    public Activity activity;
    public Context context;

    /**
     * Null without an "s" argument; the map is then never requested, so googleMap stays null and
     * showLocation returns early.
     */
    public TransportStudent student;

    public MessageViewModel locationService;


    public HomeMapFragment() {
        // Required empty public constructor.
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the host activity.
        activity = getActivity();

        // Get the arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            student = arguments.getParcelable("s");
        }

        // Get the location service.
        locationService = ParentApp.boxStore.create(MessageViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_profile_map, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (student != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the student's stored location on each resume, picking up changes made to
        // the student while the fragment was paused.
        showLocation((LatLng) null);
    }


    @Override
    public void onStart() {
        super.onStart();
        instance = this;
    }


    /**
     * Does nothing until the map handle arrives in onMapReady.
     */
    public final void showLocation(LatLng latLng) {
        if (googleMap == null) {
            return;
        }

        // Without a given location, fall back to the student's stored "lat,lng" location.
        if (latLng == null) {
            String location = student.getGeoLocation();
            // The string must hold exactly one comma: "12.5,40.25" passes, while "1,2,3" is
            // rejected here and falls through to the default position.
            if (!TextUtils.isEmpty(location) && location.contains(",")
                    && AppUtils.countOccurrences(location, ",") == 1) {
                final String[] latLngs = location.split(",");
                double dLatitude = 0;
                boolean hasLatitude = true;
                double dLongitude = 0;
                boolean hasLongitude = true;
                try {
                    dLatitude = Double.parseDouble(latLngs[0]);
                } catch (NumberFormatException ignore1) {
                    hasLatitude = false;
                }
                try {
                    dLongitude = Double.parseDouble(latLngs[1]);
                } catch (NumberFormatException ignore2) {
                    hasLongitude = false;
                } catch (ArrayIndexOutOfBoundsException ignore3) {
                    // "-1.5," splits into one part, so there is no longitude.
                    hasLongitude = false;
                }
                // Both halves must parse; for "abc,40.25" the latitude fails, latLng stays null
                // and the default view is used.
                if (hasLatitude && hasLongitude) {
                    latLng = new LatLng(dLatitude, dLongitude);
                }
            }
        }
        // Recorded before the fallback below assigns a position, so the hint text reflects whether
        // a real location was found.
        boolean isNullLocation = latLng == null;

        if (latLng != null) {
            // Clearing first keeps a single home marker on the map when a new location replaces
            // the old one.
            googleMap.clear();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.icon(LocationHelper.getInstance().createHomeIcon(context, 160));
            googleMap.addMarker(markerOptions);
            // Writing the formatted point back means the resume and map-ready calls, which pass
            // null, draw this location again.
            student.setGeoLocation(LocationHelper.formatLatLng(latLng));
        } else {
            // With no usable location the camera goes to a fixed default position without adding a
            // marker, and the map is not cleared.
            latLng = new LatLng(-1.286389, 36.817223);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.5f));

        String text = getString(isNullLocation ? R.string.home_location_not_set : R.string.home_location_change);
        hintText.setText(text);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        showLocation((LatLng) null);
    }


    /**
     * Drives the host's loading state, when the host is a SoftInputActivity, together with this
     * fragment's loader frame.
     */
    public final void setLoading(boolean loading) {
        if (activity instanceof SoftInputActivity) {
            ((SoftInputActivity) activity).setLoading(loading);
        }
        AppUtils.setViewVisibility(loader, loading);
    }


    @Override
    public void onLocationSelected(Bundle bundle, LatLng latLng) {
        // Show the loading UI.
        setLoading(true);

        // Begin the request.
        final String latLngString = LocationHelper.formatLatLng(latLng);
        // The request carries the student's company, campus, route, pick point and StudRouteID
        // values along with the new point in LocationHelper's text format.
        final StudentLocationRequest slr = new StudentLocationRequest();
        slr.setImei(TokenProvider.getInstance(context).getToken());
        slr.setReference(TokenProvider.timestamp());
        slr.setCompanyID(student.getCompanyID());
        slr.setCampusID(student.getCampusID());
        slr.setRoutePickPointID(student.getRoutePickPointID());
        slr.setRouteID(student.getRouteID());
        slr.setStudRouteID(student.getStudRouteID());
        slr.setGeolocation(latLngString);
        // The reply is observed for the fragment's lifecycle; any reply stops loading, but only a
        // StudentLocationResponse produces a snackbar.
        locationService.request(slr).observe(this, o -> {
            setLoading(false);
            String message;
            int type = 1;
            if (o instanceof StudentLocationResponse) {
                final StudentLocationResponse response = (StudentLocationResponse) o;
                // Code "01" redraws the map at the chosen point and shows a success message with
                // type 2; any other code keeps the old marker and shows a failure message with
                // type 1.
                if (!response.getCode().equals("01")) {
                    message = "Unable to update student location";
                } else {
                    showLocation(latLng);
                    message = "Student location set successfully";
                    type = 2;
                }
                if (activity instanceof SoftInputActivity) {
                    ((SoftInputActivity) activity).showSnackbar(coordinator, message, type);
                }
            }
        });
    }

}
