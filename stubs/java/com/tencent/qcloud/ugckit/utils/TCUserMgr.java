// Stand-in for UGCKit's TCUserMgr: the user id that VOD uploads are made under.
package com.tencent.qcloud.ugckit.utils;

import com.tencent.qcloud.tuicore.TUILogin;

public final class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    /** The IM user signed in, as UGCKit reads it from the login. */
    public String getUserId() {
        return TUILogin.getLoginUser();
    }
}
