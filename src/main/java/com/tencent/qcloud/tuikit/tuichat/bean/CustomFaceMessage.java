package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Face sticker payload, filled by Gson in CustomLinkFaceMessageBean. Fields keep "" when absent.
 */
public class CustomFaceMessage implements Serializable {
    public String businessID = ""; // businessID 默认为空
    public String image_url = "";
    public String name = "";


    // 后续根据不同的 custom message ，可定义不同的 actionid。
    public final static int CUSTOM_HELLO_ACTION_ID = 3;
}
