// Stand-in for UGCKit's TXUGCPublish (upload to Tencent's VOD service): sends the video and its
// cover to the stand-in server's upload route, with the VOD signature as the credential, and
// hands back the addresses the server gives them.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TXUGCPublish {
    static final String UPLOAD_URL = "https://api.app.example/Base/uploadNoCheck";
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String userId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            try {
                File video = new File(param.videoPath);
                File cover = new File(param.coverPath);
                long total = video.length() + cover.length();
                result.videoURL = upload(video, param.signature);
                report(video.length(), total);
                result.coverURL = upload(cover, param.signature);
                report(total, total);
            } catch (IOException | RuntimeException e) {
                result.retCode = 1015;
                result.descMsg = e.toString();
            }
            main.post(() -> {
                if (listener != null) listener.onPublishComplete(result);
            });
        }).start();
        return 0;
    }

    private void report(long done, long total) {
        main.post(() -> {
            if (listener != null) listener.onPublishProgress(done, total);
        });
    }

    private static String upload(File file, String signature) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request request = new Request.Builder().url(UPLOAD_URL).header("Authorization", String.valueOf(signature)).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (reply.get("status").getAsInt() != 200) {
                throw new IOException(reply.get("msg").getAsString());
            }
            return reply.get("data").getAsString();
        }
    }
}
