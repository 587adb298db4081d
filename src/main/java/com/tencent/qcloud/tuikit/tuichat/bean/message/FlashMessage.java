package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * Payload with an image and an int state. version and state stay 0 when the JSON omits them.
 */
public class FlashMessage implements Serializable {
    public String businessID = ""; // businessID 默认为空
    public int version = 0; // 版本号

    public String image;
    public int state;

    // 后续根据不同的 custom message ，可定义不同的 actionid。
    public final static int CUSTOM_HELLO_ACTION_ID = 5;

}
