/*
 * Binds another user's profile record to the same row layout as the near-member list, showing the
 * avatar or default image, a stroked nickname, the age · height · weight · attribute line, a
 * signature and a distance in km. Unlike that list, it always shows the distance, with no location
 * check, VIP styling or time suffix.
 */
package com.example.bluelive.ui.video.adapter

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView

import java.math.BigDecimal

class VideoNearOtherListAdapter(mutableList: MutableList<UserInfo>) : BaseQuickAdapter<UserInfo,BaseViewHolder>(
    R.layout.item_society_xiangyu_list,
    mutableList
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val img = holder.getView<CircleImageView>(R.id.photo_img)
        if(item.avatar!=null && item.avatar!=""){
            GlideUtils.loadImage(context, item.avatar,img)
        } else {
            img.setImageResource(R.mipmap.default_img)
        }
        //用户的昵称
        holder.setText(R.id.nike_tv, item.nickname)
        val nike_tv = holder.getView<TextView>(R.id.nike_tv)
        nike_tv.paint.style = Paint.Style.FILL_AND_STROKE
        nike_tv.paint.strokeWidth= 1.5f
        // A null attribute falls back to a fixed label, so the info line always has four parts.
        val attribute = item.attribute?:"其他"

        //属性——年龄，身高，体重，属性
        holder.setText(
            R.id.info_tv,
            item.age.toString() + " · " + item.height.toString() + " · " + item.weight.toString() + " · " + attribute
        )
        // A null sign clears the signature text.
        if (item.sign != null){
            holder.setText(R.id.signature_tv, item.sign.toString())
        } else {
            holder.setText(R.id.signature_tv, "")
        }
        //距离
        val dis = item.distance.div(1000)
        // This uses the same truncation as the near list: below 1000 it keeps two decimals,
        // otherwise one, so for a floating-point distance 850 shows 0.85 km and 2460 shows 2.4 km.
        val scale = if (item.distance < 1000) 2 else 1
        //舍去多余位数，保留几位小数
        val distance = BigDecimal(dis.toString()).setScale(scale, BigDecimal.ROUND_DOWN).toDouble()
        holder.setText(R.id.km_tv, distance.toString() + " km")
    }
}
