// Stand-in for UGCKit's event report (not published): writes the event to the log.
package com.tencent.qcloud.ugckit.utils;

import android.util.Log;

import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;

public final class LogReport {
    private static final LogReport INSTANCE = new LogReport();

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public void uploadLogs(String action, long code, String message) {
        Log.i("LogReport", action + " " + code + " " + message);
    }

    public void reportPublishVideo(TXUGCPublishTypeDef.TXPublishResult result) {
        Log.i("LogReport", "publish video: " + result.retCode + " " + result.descMsg);
    }
}
