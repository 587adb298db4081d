// Stand-in for the Tencent IM SDK (native, not runnable on the JVM): told of each message that
// arrives or changes.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
