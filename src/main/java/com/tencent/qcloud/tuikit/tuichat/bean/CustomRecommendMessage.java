/*
 * Data Gson fills from a custom message's JSON: a user's id, nikename, avatar, detailsInfo and
 * hobbyList. The other string fields default to empty, but a missing hobbyList stays null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomRecommendMessage implements Serializable {

    public String businessID = ""; // businessID 默认为空
    public String id = "";
    public String nikename = "";
    public String avatar = "";
    public String detailsInfo = "";
    public String hobbyList;

    public String text = "推荐好友";

    // 后续根据不同的 custom message ，可定义不同的 actionid。
    public final static int CUSTOM_HELLO_ACTION_ID = 7;
}
