/*
 * Binds each YaoDataBean row of a load-more list: avatar, nickname, a profile line, signature, and
 * a line with distance and relative time, where VIP and online state switch the nickname colour,
 * badge and indicator. Rows whose userInfo is null get nothing set. Before display, the distance
 * is turned into kilometres and truncated.
 */
package com.example.bluelive.ui.starsociety.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.utils.CommonUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.RelativeDateHandler
import com.example.bluelive.widget.CircleImageView

import java.math.BigDecimal

class SocietyListDialogAdapter(mutableList: MutableList<YaoDataBean>)
    : BaseQuickAdapter<YaoDataBean, BaseViewHolder>(R.layout.item_society_xiangyu_dialog_list, mutableList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YaoDataBean) {

        if (item.userInfo != null) {
            val photoImg = holder.getView<CircleImageView>(R.id.photo_img)
            // A null or empty avatar skips the load and shows the default image.
            if (item.userInfo.avatar != null && item.userInfo.avatar != "") {
                GlideUtils.loadImage(
                    context,
                    item.userInfo.avatar,
                    photoImg)
            } else {
                photoImg.setImageResource(R.mipmap.default_img)
            }

            holder.setText(R.id.nike_tv, item.userInfo.nickname)
            // Joins age, height, weight and attribute in that order with " · " between them. Each
            // nullable field first passes through CommonUtils.setNullString.
            holder.setText(
                R.id.info_tv,
                CommonUtils.setNullString(item.userInfo?.age) + " · " +
                        CommonUtils.setNullString(item.userInfo?.height) + " · " +
                        CommonUtils.setNullString(item.userInfo?.weight) + " · " +
                        CommonUtils.setNullString(item.userInfo?.attribute)
            )
            holder.setText(R.id.signature_tv, item.userInfo.sign)

            // Turns metres into kilometres; the " km" label is added only when the text is built.
            var km = item.distance / 1000

            // Passing km.toString() gives BigDecimal the printed decimal rather than the exact
            // binary value of the double. Under 1000 m two decimals are kept, otherwise one, and
            // ROUND_DOWN cuts instead of rounding: for a floating distance, 850 becomes 0.85 and
            // 1234 becomes 1.234, cut to 1.2.
            val shortKm = BigDecimal(km.toString()).setScale(
                if (item.distance<1000) 2 else 1,
                BigDecimal.ROUND_DOWN
            ).toDouble()

            val time = RelativeDateHandler.format(item.create_time)

            holder.setVisible(R.id.isline_img, true)
            var des_tv = holder.getView<TextView>(R.id.km_tv)
            var nike_tv = holder.getView<TextView>(R.id.nike_tv)
            var vip_tv = holder.getView<TextView>(R.id.vip_tv)
            // VIP users keep their distance hidden
            if (item.userInfo.is_vip==1) {
                des_tv.text = "保密 $time"
                // Both branches set the nickname colour, the text and the badge visibility, so a
                // recycled row never keeps the previous item's VIP styling.
                nike_tv.setTextColor(des_tv.context.resources.getColor(R.color.red))
                vip_tv.visibility = View.VISIBLE
            } else {
                des_tv.text = "$shortKm km $time"
                nike_tv.setTextColor(des_tv.context.resources.getColor(R.color.black))
                vip_tv.visibility = View.GONE
            }

            // Only an is_online of 0 hides the online indicator; any other value shows it.
            if (item.userInfo.is_online==0) {
                holder.setVisible(R.id.isline_img, false)
            } else {
                holder.setVisible(R.id.isline_img, true)
            }

        }
    }


}
