// Stand-in for UGCKit's upload to Tencent's video-on-demand service (outside): sends the video
// and its cover, with the upload signature that the app's server signed, to the stand-in server's
// upload route, and hands back their addresses. Listener calls come on the main thread.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TXUGCPublish {
    static final String UPLOAD_URL = "https://api.app.example/Vod/upload";

    private final OkHttpClient http = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 every time, since paths and signature are only used on the worker thread, so a
     * missing file or a rejected upload shows up only as retCode 1015 in onPublishComplete, unlike
     * the kit's publisher, which rejects bad parameters with a non-zero return.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        TXUGCPublishTypeDef.ITXVideoPublishListener target = listener;
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            try {
                File video = new File(param.videoPath);
                File cover = new File(param.coverPath);
                long total = video.length() + cover.length();
                JsonObject sent = upload(param.signature, video);
                // Progress comes only twice, after the video and after the cover, rather than as
                // the bytes go out.
                main.post(() -> target.onPublishProgress(video.length(), total));
                result.videoURL = sent.get("url").getAsString();
                result.videoId = sent.get("file_id").getAsString();
                result.coverURL = upload(param.signature, cover).get("url").getAsString();
                main.post(() -> target.onPublishProgress(total, total));
            } catch (Exception e) {
                result.retCode = 1015;
                result.descMsg = e.toString();
            }
            main.post(() -> target.onPublishComplete(result));
        }).start();
        return 0;
    }

    private JsonObject upload(String signature, File file) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", signature == null ? "" : signature)
                .addFormDataPart("file_name", file.getName())
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        try (Response response = http.newCall(new Request.Builder().url(UPLOAD_URL).post(body).build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("status").getAsInt() != 200) {
                throw new IllegalStateException(reply.get("msg").getAsString());
            }
            return reply.getAsJsonObject("data");
        }
    }
}
