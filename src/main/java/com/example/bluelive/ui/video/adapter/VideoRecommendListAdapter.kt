/*
 * Binds recommended video items to cards showing a circular author avatar, a cover sized to half
 * the screen width, the nickname, a title with at-user links, the like count and a play icon. The
 * cover is fetched twice: first as a bitmap only to read its size, then through
 * GlideUtils.loadImageSize at the computed width and a capped height. A view tag ties each pending
 * cover load to its item, so reused rows ignore stale results.
 */
package com.example.bluelive.ui.video.adapter

import android.graphics.Bitmap
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.DensityUtil
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.makeramen.roundedimageview.RoundedImageView

class VideoRecommendListAdapter(mutableList: MutableList<TiktokBean>) : BaseQuickAdapter<TiktokBean,BaseViewHolder>(
    R.layout.item_video_recommend,
    mutableList
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TiktokBean) {
        val avator = holder.getView<ImageView>(R.id.tiktok_avatar)
        GlideUtils.loadCircleImage(context,item.userInfo?.avatar,avator)
        val imageView = holder.getView<RoundedImageView>(R.id.iv_thumb)

        // The width is half the screen width less 30 dp: if getScreenWidth2 returns 1080 and
        // dip2px returns 90, the width is 450, and a 900×1600 cover scales by 0.5 to a height of
        // 800, which is then capped at 600.
        val mImageWith: Int = (DensityUtil.getScreenWidth2(context) / 2 - DensityUtil.dip2px(context, 30f))
        imageView.setTag(R.id.iv_thumb, item.coverImgUrl)
        Glide.with(context).asBitmap().load(item.coverImgUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // A bitmap that arrives late for an item this recycled view no longer shows is
                // dropped.
                if (imageView.getTag(R.id.iv_thumb) != item.coverImgUrl) {
                    return
                }
                val height = resource.height
                val width = resource.width
                val scaleToFitHeight = (mImageWith + 0.0F) / width
                val realHeight = height * scaleToFitHeight
                Log.e("loadImageSize", "***$realHeight")
                var h = realHeight
                // Tall covers are capped at a height of 600, so one card cannot grow without
                // limit.
                if (realHeight > 600f) {
                    h=600f
                }
                GlideUtils.loadImageSize(context, item.coverImgUrl, imageView,  mImageWith, h.toInt())
            }
        })
        holder.setText(R.id.nike_name_tv,item.userInfo?.nickname)
        val tiktokTitle = holder.getView<TextView>(R.id.tiktok_title)
        // The title passes through the at-user helpers and is set as black spannable text; the
        // link movement method lets those spans receive taps.
        var modifyText: Editable? = AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(item.title))
        if (modifyText != null) {
            tiktokTitle.movementMethod = LinkMovementMethod.getInstance()
            tiktokTitle.setText(
                AtLabelHelper.parseAtUserLink(
                    AtUserHelper.parseAtUserLink(modifyText, context.resources.getColor(R.color.black)) {

                    },
                    context.resources.getColor(R.color.black)
                ) {
                },TextView.BufferType.SPANNABLE
            )
        }
        holder.setText(R.id.zan_tv,item.likeNum.toString())
        // Only type 1 shows the play icon; a null or any other type hides it.
        if (item.type != null && item.type == 1){
            holder.setVisible(R.id.video_play,    true)
        }else{
            holder.setVisible(R.id.video_play,    false)
        }
    }

}
