/*
 * Binds a list row from a LikeMeItemBean with avatar, nickname, a summary line and signature. A
 * row whose userInfo is null is not touched, so a recycled view keeps what it showed before. The
 * avatar falls back to default_img when the value is null or empty.
 */
package com.example.bluelive.ui.starsociety.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.LikeMeItemBean
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView

class LikeMeItemAdapter(mutableList: MutableList<LikeMeItemBean>) :
    BaseQuickAdapter<LikeMeItemBean, BaseViewHolder>(R.layout.item_like_me_new, mutableList), LoadMoreModule  {
    override fun convert(holder: BaseViewHolder, item: LikeMeItemBean) {
        if (item.userInfo != null) {
            val ivImage = holder.getView<CircleImageView>(R.id.photo_img)
            // With an empty or null avatar no load starts, and the default image shows.
            if (item.userInfo.avatar != null && item.userInfo.avatar != "") {
                GlideUtils.loadImage(context, item.userInfo.avatar, ivImage)
            } else {
                ivImage.setImageResource(R.mipmap.default_img)
            }
            holder.setText(R.id.nike_tv, item.userInfo.nickname)
            val builder = StringBuilder()
            val tags = item.userInfo.hobby
            // hobby is a comma-separated string, and each part is wrapped as " (part)"; for
            // example, "run,swim" gives " (run) (swim)", and a null or empty hobby leaves the
            // builder empty.
            if (tags != null && tags != "") {
                val list = tags.split(",").toTypedArray()
                for (s in list) {
                    builder.append(" (").append(s).append(")")
                }
            }
            // Produces "height | age | weight | " followed by the tags, so a row with no tags ends
            // in " | ".
            holder.setText(
                R.id.info_tv,
                item.userInfo.height.toString() + " | " + item.userInfo.age + " | " + item.userInfo.weight + " | " + builder
            )
            holder.setText(R.id.signature_tv, item.userInfo.sign)
        }
    }
}
