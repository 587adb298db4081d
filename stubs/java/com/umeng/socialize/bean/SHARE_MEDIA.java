// Stand-in for umeng share/auth (a sign-in and share service, not served): the platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
