/*
 * Binds TiktokBean items to item_video_local_new cards whose cover height follows the image's
 * aspect ratio. convert first fetches the cover as a Bitmap to read its size, then loads it again
 * through GlideUtils at a computed width and height. A tag on the image view ties each async
 * result to the URL it was requested for. Distance comes from a location string in userInfo that
 * is HTML-unescaped and parsed as JSON, and the play icon is hidden on every card.
 */
package com.example.bluelive.ui.video.adapter

import android.graphics.Bitmap
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.teamup.bean.LocationSaveBean
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.utils.AMapUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.DensityUtil
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView

class VideoLocalListNewAdapter(mutableList: MutableList<TiktokBean>) :
    BaseQuickAdapter<TiktokBean, BaseViewHolder>(R.layout.item_video_local_new, mutableList),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: TiktokBean) {
        GlideUtils.loadCircleImage(context, bean.userInfo?.avatar, helper.getView(R.id.tiktok_avatar))



        // Cover width in pixels: half the screen width minus 30dp.
        var view_width = (DensityUtil.getScreenWidth2(context)  / 2 - DensityUtil.dip2px(
            context,
            30f
        )) as Int


        val thumbView = helper.getView<RoundedImageView>(R.id.iv_thumb)
        // Records which URL this view now expects, so that a late bitmap from an earlier binding
        // of a recycled view can be recognised.
        thumbView.setTag(R.id.iv_thumb, bean.coverImgUrl)

        // 按图片宽高比计算封面高度，最高 700
        Glide.with(context).asBitmap().load(bean.coverImgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The view has since been rebound to another cover, so this result is dropped.
                    if (thumbView.getTag(R.id.iv_thumb) != bean.coverImgUrl) {
                        return
                    }
                    val bitmap_w = resource.getWidth()
                    val bitmap_h = resource.getHeight()


                    // Adding 0f forces float division. For example, width 500 and a 1000x3000
                    // bitmap give 3000 * 0.5 = 1500, which is capped to 700 below, while a
                    // 1000x800 bitmap gives 400.
                    var view_h = (bitmap_h * ((view_width + 0f) / bitmap_w)) as Float

                    if (view_h > 700) {
                        view_h = 700f
                    }
                    GlideUtils.loadImageSize(
                        context,
                        bean.coverImgUrl,
                        thumbView, view_width, view_h.toInt()
                    )
                }
            })

        helper.setText(R.id.nike_name_tv, bean.userInfo?.nickname)

        val te_max_len_item_info: TextView = helper.getView(R.id.tiktok_title)
        val atUserText = AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(bean.title))

        if (atUserText != null) {
            te_max_len_item_info.movementMethod = LinkMovementMethod.getInstance()
            val userLinkText = AtUserHelper.parseAtUserLink(atUserText, context.resources.getColor(R.color.color_222222)) { }
            val labelLinkText = AtLabelHelper.parseAtUserLink(userLinkText, context.resources.getColor(R.color.color_222222)) { }
            te_max_len_item_info.setText(labelLinkText, TextView.BufferType.SPANNABLE)
        }
        try {
            // Html.fromHtml turns HTML entities back into characters before Gson reads the text as
            // JSON.
            val location = Html.fromHtml(bean.userInfo!!.location)
            val bean1 = Gson().fromJson(location.toString(), LocationSaveBean::class.java)
            // Gson yields null for empty input, so !! throws here and the catch clears the
            // distance.
            val longitude_new = bean1!!.longitude
            val latitude_new = bean1.latitude

           

            // As in the list adapter, distance is truncated to whole km and shown only when both
            // sides have coordinates. Any parse failure clears the text.
            if (CacheUtil.getLocation() != null && longitude_new != null && latitude_new != null) {
                helper.setText(
                    R.id.distance_tv,
                    (AMapUtils.calculateLineDistance(
                        latitude_new.toDouble(),
                        longitude_new.toDouble(),
                        CacheUtil.getLocation()!!.latitude.toDouble(),
                        CacheUtil.getLocation()!!.longitude.toDouble()
                    ) / 1000).toInt().toString() + " km"
                )
            }
        } catch (e: Exception) {
            helper.setText(R.id.distance_tv, "")
        }

        // Hidden on every card, whatever the item holds.
        helper.setVisible(R.id.video_play,false)


    }

}
