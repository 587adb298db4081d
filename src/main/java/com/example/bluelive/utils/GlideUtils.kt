package com.example.bluelive.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.bluelive.R

/**
 * Loads the app's images with Glide, with the default picture while loading and on failure.
 */
object GlideUtils {

    @JvmStatic
    fun loadImage(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context ?: return).load(url)
            .apply(RequestOptions().placeholder(R.mipmap.default_img).error(R.mipmap.default_img))
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context ?: return).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.default_head).error(R.drawable.default_head))
            .into(imageView)
    }

    /** Without a placeholder: the view keeps what it shows until the image arrives. */
    @JvmStatic
    fun loadNoImage(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context ?: return).load(url).into(imageView)
    }

    /** Always fetched anew, for images that change under the same address. */
    @JvmStatic
    fun loadNoCacheImage(context: Context?, url: Any?, imageView: ImageView) {
        Glide.with(context ?: return).load(url)
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.default_img).error(R.mipmap.default_img))
            .into(imageView)
    }

    @JvmStatic
    fun loadImageSize(context: Context?, url: Any?, imageView: ImageView, width: Int, height: Int) {
        Glide.with(context ?: return).load(url)
            .apply(RequestOptions().override(width, height).placeholder(R.mipmap.default_img).error(R.mipmap.default_img))
            .into(imageView)
    }
}
