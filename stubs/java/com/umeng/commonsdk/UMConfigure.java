// Stand-in for umeng's common SDK (analytics for the ad report; its bytecode does not verify on
// this JVM): the device's advertising id, which here is the device's Android id.
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
