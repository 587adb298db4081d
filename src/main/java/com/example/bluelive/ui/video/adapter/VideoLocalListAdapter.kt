/*
 * Binds TiktokBean items to item_video_local rows: the avatar as a circle, the cover image, the
 * nickname, a title with @user mentions and labels turned into links, and the straight-line
 * distance from the cached location to the poster's coordinates. LoadMoreModule lets the list load
 * more items at its end.
 */
package com.example.bluelive.ui.video.adapter

import android.text.Editable
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.utils.AMapUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper

class VideoLocalListAdapter(mutableList: MutableList<TiktokBean>) :
    BaseQuickAdapter<TiktokBean, BaseViewHolder>(R.layout.item_video_local, mutableList),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, bean: TiktokBean) {
        GlideUtils.loadCircleImage(context, bean.userInfo?.avatar, helper.getView(R.id.tiktok_avatar))
        GlideUtils.loadImage(context, bean.coverImgUrl, helper.getView(R.id.iv_thumb))
        helper.setText(R.id.nike_name_tv, bean.userInfo?.nickname)

        val te_max_len_item_info: TextView = helper.getView(R.id.tiktok_title)
        // The title is wrapped in an Editable so AtUserHelper can mark up mentions; the title view
        // is only updated when this returns non-null.
        val atUserText = AtUserHelper.toAtUser(Editable.Factory.getInstance().newEditable(bean.title))

        if (atUserText != null) {
            // LinkMovementMethod is needed for clickable spans in the text to receive taps.
            te_max_len_item_info.movementMethod = LinkMovementMethod.getInstance()
            // Mentions are linked first, and labels are then linked on top of that result; both
            // click callbacks are empty.
            val userLinkText = AtUserHelper.parseAtUserLink(atUserText, context.resources.getColor(R.color.black)) { }
            val labelLinkText = AtLabelHelper.parseAtUserLink(userLinkText, context.resources.getColor(R.color.black)) { }
            te_max_len_item_info.setText(labelLinkText, TextView.BufferType.SPANNABLE)
        }
        // Any failure, including a null userInfo hitting !!, is caught and the distance text is
        // cleared.
        try {
            val longitude_new = bean.userInfo!!.longitude
            val latitude_new = bean.userInfo!!.latitude
            if (CacheUtil.getLocation() != null && longitude_new != null && latitude_new != null) {
                // Example: a result of 2750 divided by 1000 is 2.75, which toInt truncates to 2,
                // shown as "2 km". The poster's coordinates are passed before the cached ones.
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








    }

}
