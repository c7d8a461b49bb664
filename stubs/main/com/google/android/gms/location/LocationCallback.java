package com.google.android.gms.location;

/**
 * Stand-in for the fused provider's callback.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
