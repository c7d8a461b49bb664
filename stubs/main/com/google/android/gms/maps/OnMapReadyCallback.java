package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' map-ready callback.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
