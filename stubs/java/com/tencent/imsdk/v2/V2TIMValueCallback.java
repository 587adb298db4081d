// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): a call's result.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
