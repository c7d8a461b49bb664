/*
 * Handles work delivered as geofencing intents by turning each intent into a GeofencingEvent. If
 * the event reports an error, the error code picks a string resource, which is logged before
 * returning. Otherwise the transition type is checked, and any value other than 1 or 2 is logged
 * as an unknown transition.
 */
package apps.africacloudspace.trp.service;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.africacloudspace.cloudschool.fvca.R;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public class GeofenceTransitionJobService extends JobIntentService {

    public static final String TAG = GeofenceTransitionJobService.class.getSimpleName();

    @Override
    public void onHandleWork(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        boolean hasError = false;
        // Any error code other than -1 takes the error path and returns before the transition is
        // checked.
        if (event.hasError())
        {
            hasError = true;
        }
        if (hasError)
        {
            int errorCode = event.getErrorCode();
            Resources res = getResources();
            int resId = R.string.unknown_geofence_error;
            // Codes 1000, 1001 and 1002 each map to their own message; any other code keeps the
            // unknown_geofence_error default, so code 7, for example, logs that generic text.
            switch (errorCode)
            {
                case 1000: 
                    resId = R.string.geofence_not_available;
                    break;
                case 1001: 
                    resId = R.string.geofence_too_many_geofences;
                    break;
                case 1002: 
                    resId = R.string.geofence_too_many_pending_intents;
                    break;
            }
            String errorMessage = res.getString(resId);
            Log.e(TAG, errorMessage);
            return;
        }
        int geofenceTransition = event.getGeofenceTransition();
        // Transition values 1 and 2 return with no log output; every other value falls through to
        // the unknown-transition error log below.
        if ((geofenceTransition == 1) || (geofenceTransition == 2))
        {
            List<Geofence> triggeringGeofences = event.getTriggeringGeofences();
            return;
        }
        Log.e(TAG, getString(R.string.unknown_geofence_transition));
    }
}
