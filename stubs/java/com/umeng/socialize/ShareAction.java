// Stand-in for umeng share/auth (a share service, not served): hands a share to a platform app
// on the device (see UMShareAPI.setPlatformUser) and reports the hand-over.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Calls onStart then onResult (or onError when there is no platform or media, or the
     * platform's app is not on the device) on the main looper.
     */
    public void share() {
        final SHARE_MEDIA target = platform;
        final boolean ready = target != null && media != null && UMShareAPI.onDevice(target);
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (ready) {
                listener.onResult(target);
            } else {
                listener.onError(target, new IllegalStateException("share needs a platform on the device and media"));
            }
        });
    }
}
