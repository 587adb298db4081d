// Stand-in for okhttputils (com.zhy, an okhttp wrapper library that cannot be downloaded): entry
// points of the request builders, over okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

public final class OkHttpUtils {
    private OkHttpUtils() {
    }

    /** A form post (url-encoded, or multipart once a file is added). */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /** A post whose body is one string of a given media type. */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
