/*
 * Shows a bottom sheet that cannot be cancelled and asks the user to turn location on. Its bound
 * button calls click(), which checks the current settings through the Play services settings
 * client and, when the user can resolve the problem, starts the system resolution prompt. From
 * onStart to onStop it holds a provider-change broadcast receiver (API 24 and up only) and an
 * EventBus subscription. A FlagState event with enabled set closes the sheet. The back key is
 * caught, reported to the host activity's BackPressListener, and then closes the dialog.
 */
package apps.africacloudspace.trp.ui.fragment.location;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import apps.africacloudspace.trp.receiver.LocationChangeReceiver;

import app.model.flag.FlagState;

import app.session.LocationHelper;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import org.greenrobot.eventbus.Subscribe;

public class LocationModeFragment extends BottomSheetDialogFragment {
    public static final String TAG = LocationModeFragment.class.getSimpleName();
    /**
     * Built as the simple class name followed by "Dialog", and used as the fragment tag when the
     * sheet is shown.
     */
    public static final String DIALOG_TAG = TAG + Dialog.class.getSimpleName();

    public LocationChangeReceiver locationReceiver;
    public BackPressListener backPressListener;
    public Context context;
    public Activity activity;
    /**
     * Fires on provider on/off changes; used only with locationReceiver, from onStart to onStop.
     */
    public IntentFilter providerFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    /**
     * The host activity must implement this, because onCreate casts the activity to it.
     */
    public interface BackPressListener {
        void onBackPressed2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        // Adds the default category to the same filter object each time onCreate runs.
        providerFilter.addCategory(Intent.CATEGORY_DEFAULT);
        locationReceiver = new LocationChangeReceiver();

        try {
            // If the activity does not implement the interface, the cast fails and
            // backPressListener stays null. The back-key handler later throws and logs instead of
            // dismissing.
            backPressListener = (BackPressListener) activity;
        } catch (ClassCastException ex) {
            Timber.e(ex);
            String message = activity.toString() + " must implement BackPressListener";
            Timber.tag(TAG).d("onCreate: %s", message);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        // Stops the framework from cancelling the sheet, so closing it depends on the key
        // listener, a FlagState event or other dismiss calls.
        setCancelable(false);
    }

    public void click() {
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        LocationRequest mLocationRequest = LocationHelper.getInstance().getLocationRequest();
        // getLocationRequest may return null, in which case the settings check is built with no
        // location request.
        if (mLocationRequest != null) {
            builder.addLocationRequest(mLocationRequest);
        }
        LocationSettingsRequest settingsRequest = builder.build();
        // Check the location settings and ask the user to resolve them when possible
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest).addOnCompleteListener(task -> {
            try {
                // Returns normally when the settings already satisfy the request; a failed check
                // throws the ApiException handled below.
                task.getResult(ApiException.class);
            } catch (ApiException ex) {
                // Only RESOLUTION_REQUIRED is handled; every other status code falls through with
                // no prompt and nothing logged.
                switch (ex.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) ex;
                            // The prompt's outcome goes to the activity's onActivityResult with
                            // request code 1234, not to this fragment.
                            resolvable.startResolutionForResult(activity, 1234);
                        } catch (IntentSender.SendIntentException ignored) {
                        } catch (ClassCastException ignored2) {
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_loc_setting, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        //register for location changes
        if (Build.VERSION.SDK_INT >= 24) {
            // Registration and unregistration use the same SDK check, so on API 23 and below the
            // receiver is never registered or unregistered.
            activity.registerReceiver(locationReceiver, providerFilter);
        }

        // Paired with the unregister call in onStop.
        EventBus.getDefault().register(this);

        // getDialog() is null when the fragment is not hosted as a dialog, so the key handling
        // below is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        backPressListener.onBackPressed2();
                        dialog1.dismiss();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                // Returns true for every key, so the dialog consumes all key events, not just
                // back.
                return true;
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //unregister for location changes
        if (Build.VERSION.SDK_INT >= 24) {
            activity.unregisterReceiver(locationReceiver);
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(FlagState data) {
        // A disabled flag leaves the sheet open so the user can still press the button.
        if (data.enabled) {
            dismiss();
        }
    }

}
