package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the geofencing event that Play services' location service delivers in an intent:
 * the error code, the transition (1 enter, 2 exit, 4 dwell, else -1), the geofences (each sent as
 * the bytes of its request id) and the location that triggered it.
 */
public class GeofencingEvent {

    private final int errorCode;
    private final int transition;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> geofences, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.geofences = geofences;
        this.location = location;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        if (transition != 1 && transition != 2 && transition != 4) {
            transition = -1;
        }
        List<Geofence> geofences = null;
        ArrayList<?> raw = (ArrayList<?>) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        if (raw != null) {
            geofences = new ArrayList<>();
            for (Object bytes : raw) {
                // Each entry is read as the UTF-8 bytes of a bare request id, whereas Play
                // services packs a whole serialized geofence into each entry.
                String id = new String((byte[]) bytes, StandardCharsets.UTF_8);
                geofences.add(() -> id);
            }
        }
        return new GeofencingEvent(intent.getIntExtra("gms_error_code", -1), transition, geofences,
                intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location"));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return geofences;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
