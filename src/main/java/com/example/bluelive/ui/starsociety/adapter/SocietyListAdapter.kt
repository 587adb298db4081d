/*
 * Binds a user list row from a YaoDataBean with avatar or default image, nickname, an info line,
 * hobbies, and a truncated distance in km followed by a relative creation time. Rows with a null
 * userInfo are left unbound.
 */
package com.example.bluelive.ui.starsociety.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.RelativeDateHandler
import com.example.bluelive.widget.CircleImageView
import java.math.BigDecimal

class SocietyListAdapter(mutableList: MutableList<YaoDataBean>) :
    BaseQuickAdapter<YaoDataBean, BaseViewHolder>(R.layout.item_society_xiangyu_list, mutableList), LoadMoreModule  {
    override fun convert(holder: BaseViewHolder, item: YaoDataBean) {
        if (item.userInfo != null) {
            val ivImage = holder.getView<CircleImageView>(R.id.photo_img)
            if (item.userInfo.avatar != null && item.userInfo.avatar != "") {
                GlideUtils.loadImage(context, item.userInfo.avatar, ivImage)
            } else {
                ivImage.setImageResource(R.mipmap.default_img)
            }
            holder.setText(R.id.nike_tv, item.userInfo.nickname)
            val builder = StringBuilder()
            // Joins age, height, weight and attribute with " · ", giving for example "25 · 180 ·
            // 70 · " followed by the attribute.
            builder.append(item.userInfo?.age).append(" · ")
                .append(item.userInfo?.height).append(" · ")
                .append(item.userInfo?.weight).append(" · ")
                .append(item.userInfo?.attribute)
            holder.setText(R.id.info_tv, builder.toString())
            // Commas in hobby become "·"; when hobby is null the signature view is not set and
            // keeps its earlier text.
            item.userInfo.hobby?.let {
                holder.setText(R.id.signature_tv, it.replace(",", "·"))
            }
            // Converts to km. The BigDecimal is built from the string form so that it holds the
            // printed decimal digits exactly.
            val distance = item.distance / 1000
            val bigDis = BigDecimal(distance.toString())
            // Distances below 1000 keep two decimals and larger ones keep one, and both are
            // truncated. For example, a fractional distance of 1534.7 gives 1.5347, which becomes
            // 1.5, and 850.0 gives 0.85.
            val d = bigDis.setScale(if (item.distance < 1000) 2 else 1, BigDecimal.ROUND_DOWN)
                .toDouble()
            holder.setText(R.id.km_tv, d.toString() + " km " + RelativeDateHandler.format(item.create_time))
            holder.setVisible(R.id.isline_img, true)
        }
    }
}
