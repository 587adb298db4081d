// Stand-in for UGCKit (not published): its video editor view, over the native LiteAV. The app only binds
// it in a layout (no screen of the first commit shows it), so here it is a plain view.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEdit extends FrameLayout {
    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
