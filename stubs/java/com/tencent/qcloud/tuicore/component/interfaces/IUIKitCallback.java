// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): the
// result of a kit call.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
