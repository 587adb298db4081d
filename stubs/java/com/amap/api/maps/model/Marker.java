// Stand-in for the AMap 3D map SDK (native, needs AMap's service): a marker shown as a picture on the map view.
package com.amap.api.maps.model;

import android.view.View;
import android.widget.ImageView;

public final class Marker {
    private final ImageView view;

    public Marker(ImageView view) {
        this.view = view;
    }

    /** Places the marker's centre at a pixel of the map view. */
    public void setPositionByPixels(int x, int y) {
        view.setTranslationX(x - view.getWidth() / 2f);
        view.setTranslationY(y - view.getHeight() / 2f);
    }

    public void showInfoWindow() {
        view.setVisibility(View.VISIBLE);
    }
}
