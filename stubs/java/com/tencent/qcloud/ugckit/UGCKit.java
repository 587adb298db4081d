// Stand-in for UGCKit (Tencent's short-video UI kit, a source module that is not published): the
// application context that the kit's parts work in.
package com.tencent.qcloud.ugckit;

import android.content.Context;

public final class UGCKit {
    private static Context appContext;

    private UGCKit() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
