package com.google.android.gms.location;

/**
 * Stand-in for a geofence: the id it was registered under.
 */
public interface Geofence {
    String getRequestId();
}
