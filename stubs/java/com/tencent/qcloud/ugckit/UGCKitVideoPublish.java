// Stand-in for UGCKit (not published): its publish view. The app declares a field of this type
// and binds it in a layout that no screen shows, so here it is a plain view.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoPublish extends FrameLayout {
    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
