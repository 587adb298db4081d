// Stand-in for XUpdate (not served): fetches the update URL, hands the answer to the parser, and
// offers a version the parser reports as an update in a dialog whose "更新" opens its download
// address.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * update() fetches and parses the url on a new thread and shows the dialog on the main looper only
 * when an update is reported.
 */
public class XUpdate {
    private static final OkHttpClient client = new OkHttpClient();

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Ignored in this stub, unlike XUpdate, which then checks only over Wi-Fi.
         */
        public Builder isWifiOnly(boolean wifiOnly) {
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    UpdateEntity entity = parser.parseJson(response.body().string());
                    if (entity != null && entity.isHasUpdate()) {
                        main.post(() -> offer(entity));
                    }
                } catch (Exception e) {
                    Log.e("XUpdate", "update check failed", e);
                }
            }).start();
        }

        private void offer(UpdateEntity entity) {
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setPositiveButton("更新", (dialog, which) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()))))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}
