// Stand-in for XUtil (not served): the application context it is set up with.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public final class XUtil {
    private static Application context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        if (context == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUtil.init() 初始化！");
        }
        return context;
    }

    public static PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }
}
