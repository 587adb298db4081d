// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): image
// loading by Glide, plain or blurred (drawn from a copy a few pixels across).
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage2(String url, ImageView imageView) {
        loadImage(imageView, url);
    }

    public static void loadBlur(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).override(8, 8).into(imageView);
    }
}
