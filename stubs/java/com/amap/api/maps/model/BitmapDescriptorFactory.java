// Stand-in for the AMap 3D map SDK (native, needs AMap's service): marker pictures from resources.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
