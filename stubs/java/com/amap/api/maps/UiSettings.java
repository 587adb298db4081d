// Stand-in for the AMap 3D map SDK (native, needs AMap's service): the map's controls.
package com.amap.api.maps;

public final class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
