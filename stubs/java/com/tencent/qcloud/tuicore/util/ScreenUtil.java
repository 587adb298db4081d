// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): dp to
// pixels on this device.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
