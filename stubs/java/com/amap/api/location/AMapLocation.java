// Stand-in for the AMap location SDK (a device): one location fix.
package com.amap.api.location;

/**
 * The SDK's AMapLocation extends android.location.Location; this one holds only these six values.
 */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String address;

    AMapLocation(int errorCode, double latitude, double longitude, String province, String city, String address) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.address = address;
    }

    public int getErrorCode() { return errorCode; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getAddress() { return address; }
}
