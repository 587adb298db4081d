// Stand-in for SmartRefreshLayout v1 (not served): v1's class name over the served v2 layout
// (io.github.scwang90:refresh-layout-kernel), which has the same methods the code calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
