package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for a Google Maps marker icon: the bitmap it was made from.
 */
public class BitmapDescriptor {

    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
