// Stand-in for the AMap 3D map SDK (native, needs AMap's service): how a marker is made.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private BitmapDescriptor icon;

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
