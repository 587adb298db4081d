/*
 * Gson target with the same shape as the delete message. Missing accounts read as null, a missing
 * type as 0, and a missing text keeps 解除官宣.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomGuanxuanRefuseMessage implements Serializable {

    public String businessID = ""; // businessID 默认为空
    public String fromAccount;
    public String toAccount;
    public int type;

    public String text = "解除官宣";

    // 后续根据不同的 custom message ，可定义不同的 actionid。
    public final static int CUSTOM_HELLO_ACTION_ID = 6;
}
