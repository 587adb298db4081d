// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here):
// the callback of a TUILogin call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
