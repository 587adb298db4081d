// Stand-in for okhttputils (com.zhy, an okhttp wrapper library that cannot be downloaded): a post
// whose body is one string (text/plain unless a media type is given).
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content = "";
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected RequestBody body() {
        return RequestBody.create(content, mediaType != null ? mediaType : TEXT_PLAIN);
    }
}
