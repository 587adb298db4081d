// Stand-in for okhttputils (com.zhy, an okhttp wrapper library that cannot be downloaded): a built
// request, run asynchronously on one shared OkHttpClient with results on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** The app never sets a request id, so every callback gets 0. */
    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Runs the request; onResponse(result, id) or onError(call, exception, id) follows on the main
     * thread. A non-2xx code is an error.
     */
    public <T> void execute(Callback<T> callback) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        deliverError(callback, call,
                                new IOException("request failed , reponse's code is : " + r.code()));
                        return;
                    }
                    T result = callback == null ? null : callback.parseNetworkResponse(r, ID);
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(result, ID));
                    }
                } catch (Exception e) {
                    deliverError(callback, call, e);
                }
            }
        });
    }

    private static void deliverError(Callback<?> callback, Call call, Exception e) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(call, e, ID));
        }
    }
}
