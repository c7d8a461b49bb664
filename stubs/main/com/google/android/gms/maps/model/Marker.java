package com.google.android.gms.maps.model;

/**
 * Stand-in for a Google Maps marker: where it stands.
 */
public class Marker {

    private LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }
}
