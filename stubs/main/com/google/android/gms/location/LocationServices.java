package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services' location entry points (the fused provider and the settings check
 * need the Play services app): both answer from Android's own LocationManager.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
