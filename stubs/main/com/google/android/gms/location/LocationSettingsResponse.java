package com.google.android.gms.location;

/**
 * Stand-in for the answer of a satisfied location-settings check.
 */
public class LocationSettingsResponse {
}
