// Stand-in for UGCKit (not published): its picture picker view, over the native LiteAV. The app only binds
// it in a layout (no screen of the first commit shows it), so here it is a plain view.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitPicturePicker extends FrameLayout {
    public UGCKitPicturePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
