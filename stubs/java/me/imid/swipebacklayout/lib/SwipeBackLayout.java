// Stand-in for SwipeBackLayout (not served): the frame a swipe-back screen sits in; finishing by
// the swipe closes the activity when the gesture is enabled.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private boolean enableGesture = true;
    private Activity activity;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void scrollToFinishActivity() {
        if (enableGesture && activity != null) {
            activity.finish();
        }
    }
}
