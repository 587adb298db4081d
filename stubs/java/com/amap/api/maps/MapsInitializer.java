// Stand-in for the AMap map SDK (native, not runnable on the JVM): the privacy consent it must be
// given before its location service is used.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean shown;
    private static boolean agreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        shown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    public static boolean isConsented() {
        return shown && agreed;
    }
}
