/*
 * Plain fields read by Gson from a custom message: from and to accounts, an integer type, and
 * text, which keeps 官宣 if absent.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomGuanxuanMessage implements Serializable{

    public String businessID = ""; // businessID 默认为空
    public String fromAccount;
    public String toAccount;
    public int type;

    public String text = "官宣";

    // 后续根据不同的 custom message ，可定义不同的 actionid。
    public final static int CUSTOM_HELLO_ACTION_ID = 6;
}
