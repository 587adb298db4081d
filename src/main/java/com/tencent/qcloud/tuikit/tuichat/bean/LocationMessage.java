/*
 * Data Gson fills from a location message's JSON: title, address, latitude and longitude as
 * doubles, and province, city and district. Missing doubles read as 0.0 and missing strings as
 * null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class LocationMessage implements Serializable {
    public String businessID = ""; // businessID 默认为空
    public int version = 0; // 版本号
    public String title;
    public String address;
    public double lat;
    public double lng;

    public String province;
    public String city;
    public String district;

    // 后续根据不同的 custom message ，可定义不同的 actionid。
    public final static int CUSTOM_HELLO_ACTION_ID = 4;
}
