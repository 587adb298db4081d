// Stand-in for AVLoadingIndicatorView (not served): a loading animation view. The app only binds
// it in dialog_loadding, so here it is the platform's spinning progress bar.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
