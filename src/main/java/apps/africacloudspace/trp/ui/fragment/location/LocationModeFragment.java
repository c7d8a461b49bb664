package apps.africacloudspace.trp.ui.fragment.location;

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

import e.d.a.b.d.n.q;
import e.d.a.c.r.c_2;

import l.a.b.m_2;

/**
 * Fragment whose view holds the button that starts the location-settings check; it also watches
 * provider changes and FlagState events, and sends the back key to the host activity.
 */
public class LocationModeFragment extends c_2 {
    public static final String TAG = LocationModeFragment.class.getSimpleName();
    public static final String DIALOG_TAG = TAG + Dialog.class.getSimpleName();

    public LocationChangeReceiver locationReceiver;
    public BackPressListener backPressListener;
    public Context context;
    public Activity activity;
    /**
     * Matches the system broadcast sent when a location provider is switched on or off; the
     * default category is added in b.
     */
    public IntentFilter providerFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);

    public interface BackPressListener {
        void onBackPressed2();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        activity = i();

        providerFilter.addCategory(Intent.CATEGORY_DEFAULT);
        locationReceiver = new LocationChangeReceiver();

        try {
            // The host activity must implement BackPressListener. If it does not, the error is
            // logged and shown, and backPressListener stays null, so the back key handler only
            // logs an exception.
            backPressListener = (BackPressListener) activity;
        } catch (ClassCastException ex) {
            o.a.a_2.d.a(ex);
            String message = activity.toString() + " must implement BackPressListener";
            o.a.a_2.a(TAG).d("onCreate: %s", message);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        f(false);
    }

    public void click() {
        // Wrap the shared LocationRequest in a settings request; when the helper returns null, the
        // request carries no location request.
        final e.d.a.b.h.g_2.a_2 builder = new e.d.a.b.h.g_2.a_2();
        LocationRequest mLocationRequest = LocationHelper.getInstance().getLocationRequest();
        if (mLocationRequest != null) {
            builder.a.add(mLocationRequest);
        }
        e.d.a.b.d.m.d_2 client = e.d.a.b.h.f_2.b(activity);
        e.d.a.b.h.g_2 settingsRequest = builder.a();
        // Check the location settings and ask the user to resolve them when possible
        q.a(e.d.a.b.h.f_2.d.a(client.g, settingsRequest), new e.d.a.b.h.h_2()).a(task1 -> {
            try {
                // Returns normally when settings already satisfy the request. Only
                // RESOLUTION_REQUIRED is acted on; every other status is dropped.
                task1.a(e.d.a.b.d.m.b_2.class);
            } catch (e.d.a.b.d.m.b_2 ex) {
                switch (ex.b.c) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            e.d.a.b.d.m.h_2 resolvable = (e.d.a.b.d.m.h_2) ex;
                            // The outcome goes to the activity under request code 1234. A failed
                            // launch, or an exception of another type, is ignored.
                            resolvable.a(activity, 1234);
                        } catch (IntentSender.SendIntentException ignored) {
                        } catch (ClassCastException ignored2) {
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void o0() {
        F = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_loc_setting, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        this.context = context;
    }

    @Override
    public void p0() {
        super.p0();
        //register for location changes
        if (Build.VERSION.SDK_INT >= 24) {
            activity.registerReceiver(locationReceiver, providerFilter);
        }

        // Paired with the e(this) call in q0.
        l.a.b.c_2.b().c(this);

        Dialog dialog = this.G0();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            // Back calls the host handler and then closes the dialog. Returning true consumes
            // every key, including non-back keys.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    try {
                        backPressListener.onBackPressed2();
                        dialog1.dismiss();
                    } catch (Exception e) {
                        o.a.a_2.d.a(e);
                    }
                }
                return true;
            });
        }
    }

    @Override
    public void q0() {
        super.q0();
        //unregister for location changes
        if (Build.VERSION.SDK_INT >= 24) {
            activity.unregisterReceiver(locationReceiver);
        }

        l.a.b.c_2.b().e(this);
    }

    @m_2
    public void onMessageEvent(FlagState data) {
        // A disabled flag is ignored here.
        if (data.enabled) {
            I0();
        }
    }

}
