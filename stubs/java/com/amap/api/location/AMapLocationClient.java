// Stand-in for the AMap location SDK (a device): reports the location of the device, which is the
// setting `stub.location` ("latitude,longitude,province,city,address", a system property that the
// map reads too), on the main thread as a real fix would arrive. Without the setting, or before
// the map SDK has the privacy consent, the fix fails (error code 12, as the SDK reports a missing
// fix).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.MapsInitializer;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(read());
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation read() {
        String setting = System.getProperty("stub.location");
        if (setting == null || !MapsInitializer.isConsented()) return new AMapLocation(12, 0, 0, null, null, null);
        String[] p = setting.split(",", 5);
        return new AMapLocation(0, Double.parseDouble(p[0]), Double.parseDouble(p[1]),
                p.length > 2 ? p[2] : null, p.length > 3 ? p[3] : null, p.length > 4 ? p[4] : null);
    }
}
