/*
 * Binds each MobileLoginEntity to an item row showing avatar, nickname, an age / height / weight
 * line, signature and distance in kilometres. When update_time is present, a relative time is
 * added after the distance. LoadMoreModule lets the base adapter page in more rows.
 */
package com.example.bluelive.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.RelativeDateHandler
import com.example.bluelive.widget.CircleImageView
import java.math.BigDecimal

class AttentionItemAdapter(mutableList: ArrayList<MobileLoginEntity>) :
    BaseQuickAdapter<MobileLoginEntity, BaseViewHolder>(
        R.layout.activity_attention_list_item,
        mutableList
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MobileLoginEntity) {
        val headView = holder.getView<CircleImageView>(R.id.photo_img)
        // A null or empty avatar skips the image load and shows the default image.
        if (item.avatar != null && item.avatar != "") {
            GlideUtils.loadImage(context, item.avatar, headView)
        } else {
            headView.setImageResource(R.mipmap.default_img)
        }
        holder.setText(R.id.nike_tv, item.nickname)
        // The three values are joined with " / ", so 25, 180 and 70 show as "25 / 180 / 70".
        holder.setText(R.id.info_tv, item.age + " / " + item.height + " / " + item.weight)
        // A null sign still sets empty text, so a recycled row never shows another user's
        // signature.
        if (item.sign != null) {
            holder.setText(R.id.signature_tv, item.sign.toString())
        } else {
            holder.setText(R.id.signature_tv, "")
        }
        var distanceNum = item.distanceNum

        // Dividing by 1000 turns the raw number into the kilometre value labelled " km".
        distanceNum = distanceNum / 1000

        // Building the BigDecimal from the double's string means setScale works on the digits that
        // are shown.
        val bd = BigDecimal(distanceNum.toString())
        // The scale depends on the raw value: under 1000 keeps two decimals, otherwise one, and
        // ROUND_DOWN truncates. For example, 856.0 becomes 0.856 and shows 0.85, while 12345.0
        // becomes 12.345 and shows 12.3.
        val dd = bd.setScale(if (item.distanceNum < 1000.0) 2 else 1, BigDecimal.ROUND_DOWN)

        if (item.update_time != null) {
            holder.setText(
                R.id.km_tv, dd.toDouble().toString() + " km " + RelativeDateHandler.format(
                    item.update_time!!
                )
            )
        } else {
            holder.setText(R.id.km_tv,  dd.toDouble().toString() + " km")
        }
    }
}
