// Stand-in for UGCKit's user manager (not published): the kit's own sign-in, which this app does
// not use, so there is no user id.
package com.tencent.qcloud.ugckit.utils;

public final class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return "";
    }
}
