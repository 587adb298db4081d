/*
 * Plugs Glide into the picture library's ImageEngine interface, so each load call becomes one
 * Glide request into the given ImageView. Every caller shares one instance, built lazily on the
 * first createGlideEngine call, and nothing is kept between calls.
 */
package com.example.bluelive.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.bluelive.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * How PictureSelector loads the pictures it lists and previews: through Glide.
 */
class GlideEngine2 private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Folder covers and grid cells are center-cropped and show the default picture until the load
     * finishes, so cells of a list keep one shape while they wait.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).apply(RequestOptions().centerCrop().placeholder(R.mipmap.default_img)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).apply(RequestOptions().centerCrop().placeholder(R.mipmap.default_img)).into(imageView)
    }

    /**
     * The lazy delegate creates the engine on first use and returns the same object to every later
     * caller.
     */
    companion object {
        private val instance by lazy { GlideEngine2() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine2 = instance
    }
}
