// Stand-in for UGCKit (not published): its video effects view, over the native LiteAV. The app only binds
// it in a layout (no screen of the first commit shows it), so here it is a plain view.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEffect extends FrameLayout {
    public UGCKitVideoEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
