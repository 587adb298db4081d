// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): the result of a call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
