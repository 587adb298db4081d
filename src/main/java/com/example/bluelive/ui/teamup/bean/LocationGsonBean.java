package com.example.bluelive.ui.teamup.bean;

/**
 * The place of an activity as it is sent in the "map" field; read back as LocationSaveBean.
 */
public class LocationGsonBean {
    private String latitude;
    private String longitude;
    private String address;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
