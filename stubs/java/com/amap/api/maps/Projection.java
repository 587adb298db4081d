// Stand-in for the AMap 3D map SDK (native, needs AMap's service): points to pixels of the map view.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /** The camera target is the view's centre; a degree spans 2^zoom pixels. */
    public Point toScreenLocation(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double scale = Math.pow(2, map.getCameraPosition().zoom);
        int x = (int) (map.view.getWidth() / 2 + (point.longitude - target.longitude) * scale);
        int y = (int) (map.view.getHeight() / 2 - (point.latitude - target.latitude) * scale);
        return new Point(x, y);
    }
}
