package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UI settings: the switches the app sets, kept.
 */
public class UiSettings {

    public boolean mapToolbarEnabled = true;
    public boolean zoomControlsEnabled;
    public boolean compassEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
