package apps.africacloudspace.trp.service;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.util.Log;

import b.g.e.d_2;

import com.africacloudspace.cloudschool.fvca.R;

import e.d.a.b.g.f.y;
import e.d.a.b.h.b_2;
import e.d.a.b.h.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeofenceTransitionJobService extends d_2 {

    public static final String TAG = GeofenceTransitionJobService.class.getSimpleName();

    @Override
    public void a(Intent intent) {
        c_2 event = null;
        if (intent != null) {
            int errorCode = intent.getIntExtra("gms_error_code", -1);
            
            int geofenceTransitionRaw = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
            
            int geofenceTransition = geofenceTransitionRaw;
            // -1 means the extra was absent and is kept as is. Any value other than 1, 2 or 4 is
            // also turned into -1.
            if (geofenceTransition != -1)
            {
                if ((geofenceTransition != 1) && (geofenceTransition != 2) && (geofenceTransition != 4)) {
                    geofenceTransition = -1;
                }
            }
            // Each list entry is a byte array converted by y.a. A missing extra leaves
            // triggeringGeofences null rather than empty.
            ArrayList geofenceListRaw = (ArrayList)intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
            ArrayList<b_2> triggeringGeofences = null;
            boolean shouldTransformList = geofenceListRaw != null;
            if (shouldTransformList)
            {
                ArrayList<b_2> newList = new ArrayList(geofenceListRaw.size());
                Iterator localIterator = geofenceListRaw.iterator();
                while (localIterator.hasNext())
                {
                    byte[] bais = (byte[])localIterator.next();
                    newList.add(y.a(bais));
                }
                triggeringGeofences = newList;
            }
            Location triggeringLocation = (Location)intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
            event = new c_2(errorCode, geofenceTransition, triggeringGeofences, triggeringLocation);
        }
        boolean hasError = false;
        // Any event.a other than -1 takes the error path and returns before the transition is
        // checked.
        if (event.a != -1)
        {
            hasError = true;
        }
        if (hasError)
        {
            int errorCode = event.a;
            Resources res = getResources();
            int resId = R.string.unknown_geofence_error;
            // Codes other than 1000, 1001 and 1002 keep unknown_geofence_error.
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
        int geofenceTransition = event.b;
        // Transitions 1 and 2 return quietly. Transition 4, -1 and anything else fall through to
        // the unknown-transition log.
        if ((geofenceTransition == 1) || (geofenceTransition == 2))
        {
            List<b_2> triggeringGeofences = event.c;
            return;
        }
        Log.e(TAG, getString(R.string.unknown_geofence_transition));
    }
}
