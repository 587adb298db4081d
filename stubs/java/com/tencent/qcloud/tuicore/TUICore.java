// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): starts a
// kit screen by its class's simple name, when the app declares one of that name; calls a kit
// service, of which none (calls, forwarding) is part of this app's build.
package com.tencent.qcloud.tuicore;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class TUICore {
    public static void startActivity(Fragment caller, String activityName, Bundle param, int requestCode) {
        String className = findActivity(caller.requireContext().getPackageManager(), caller.requireContext().getPackageName(), activityName);
        if (className == null) {
            return;
        }
        Intent intent = new Intent().setClassName(caller.requireContext(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        caller.startActivityForResult(intent, requestCode);
    }

    /** Returns null: no kit service is registered in this build. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }

    private static String findActivity(PackageManager pm, String packageName, String simpleName) {
        try {
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            for (ActivityInfo activity : info.activities) {
                if (activity.name.endsWith("." + simpleName)) {
                    return activity.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
