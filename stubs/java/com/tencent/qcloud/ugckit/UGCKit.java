// Stand-in for UGCKit (Tencent's short-video kit over the native LiteAV SDK): the app context it
// was started with.
package com.tencent.qcloud.ugckit;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class UGCKit {
    private UGCKit() {
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }
}
