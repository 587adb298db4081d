// Stand-in for umeng's common SDK (analytics for the ad report; its bytecode does not verify on
// this JVM): the answer to an OAID request.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
