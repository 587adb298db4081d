// Stand-in for the AMap 3D map SDK (native, needs AMap's service): a plain view that holds the
// map's markers.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private boolean loaded;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Here onCreate, onPause, onDestroy and onSaveInstanceState do nothing; the SDK's MapView runs
     * its map through them.
     */
    public void onCreate(Bundle state) {
    }

    public void onResume() {
        if (!loaded) {
            loaded = true;
            map.loaded();
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle state) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        return true;
    }
}
