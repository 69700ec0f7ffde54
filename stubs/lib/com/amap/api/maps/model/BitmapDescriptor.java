// Stand-in for the AMap SDK: a marker icon, either an app resource or a default pin of a hue.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resId;
    private final float hue;

    BitmapDescriptor(int resId, float hue) {
        this.resId = resId;
        this.hue = hue;
    }

    public int getResId() {
        return resId;
    }

    public float getHue() {
        return hue;
    }
}
