// Stand-in for the AMap 3D map SDK (native, needs AMap's service): the map's camera, markers and
// own position. The own position is the device's, the setting `stub.location`
// ("latitude,longitude,…") that the location client reads too; without it the map knows none, and
// the camera starts at 0,0. A camera change is reported when the camera moves.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public final class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private boolean myLocationEnabled;
    private boolean locationSent;
    private OnMapLoadedListener loadedListener;
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener locationListener;
    OnMapTouchListener touchListener;

    AMap(MapView view) {
        this.view = view;
        LatLng own = devicePosition();
        camera = new CameraPosition(own == null ? new LatLng(0, 0) : own, 10);
    }

    static LatLng devicePosition() {
        String setting = System.getProperty("stub.location");
        if (setting == null) return null;
        String[] parts = setting.split(",");
        return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    /** Called when the view is shown: the map has loaded and the own position is known. */
    void loaded() {
        handler.post(() -> {
            if (loadedListener != null) {
                loadedListener.onMapLoaded();
            }
            sendLocation();
        });
    }

    private void sendLocation() {
        LatLng own = devicePosition();
        if (myLocationEnabled && locationListener != null && !locationSent && own != null) {
            locationSent = true;
            Location location = new Location("amap");
            location.setLatitude(own.latitude);
            location.setLongitude(own.longitude);
            locationListener.onMyLocationChange(location);
        }
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * The style is ignored here, while the SDK uses it to draw the own position and choose its
     * locating mode.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMaxZoomLevel() {
        return 19;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        if (target.latitude == camera.target.latitude && target.longitude == camera.target.longitude && update.zoom == camera.zoom) {
            return;
        }
        camera = new CameraPosition(target, update.zoom);
        view.invalidate();
        CameraPosition moved = camera;
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    /**
     * This moves at once through moveCamera, where the SDK animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Only the icon is used: the marker is an image added to the view with no map position, while
     * the SDK draws it at the options' position and anchor.
     */
    public Marker addMarker(MarkerOptions options) {
        ImageView image = new ImageView(view.getContext());
        if (options.getIcon() != null) {
            image.setImageResource(options.getIcon().getResId());
        }
        view.addView(image);
        return new Marker(image);
    }
}
