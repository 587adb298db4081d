/*
 * Binds visit records to the same row layout as the attention list. Which party a row shows
 * depends on whether the record belongs to the cached user. Distance and update time arrive here
 * as strings and are parsed before display. LoadMoreModule supplies paging.
 */
package com.example.bluelive.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ext.CacheUtil
import com.example.bluelive.ui.mine.bean.VisitItemBean
import com.example.bluelive.ui.mine.bean.VisitUserBean
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.RelativeDateHandler
import com.example.bluelive.widget.CircleImageView
import java.math.BigDecimal

class MemberVisitItemAdapter(mutableList: ArrayList<VisitItemBean>) :
    BaseQuickAdapter<VisitItemBean, BaseViewHolder>(
        R.layout.activity_attention_list_item,
        mutableList
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VisitItemBean) {

        val memberId = item.member_id
        var member: VisitUserBean? = null
        // If the record's member_id equals the logged-in user's, the row shows comfromMemberInfo;
        // otherwise it shows memberInfo.
        if (memberId == CacheUtil.getUser()!!.member_id) { //查看我的
            member = item.comfromMemberInfo
        } else {
            member = item.memberInfo
        }
        // When the chosen member is null, the row's views are left as they are.
        if (member != null) {
            val headView = holder.getView<CircleImageView>(R.id.photo_img)
            if (member.avatar != null && member.avatar != "") {
                GlideUtils.loadImage(context, member.avatar, headView)
            } else {
                headView.setImageResource(R.mipmap.default_img)
            }
            holder.setText(R.id.nike_tv, member.nickname)
            holder.setText(R.id.info_tv, member.age + " / " + member.height + " / " + member.weight)
            if (member.sign != null) {
                holder.setText(R.id.signature_tv, member.sign.toString())
            } else {
                holder.setText(R.id.signature_tv, "")
            }

            val distanceNum = item.distanceNum
            // A null or empty distance string skips the whole km line, including the update time.
            if (distanceNum != null && distanceNum.length > 0) {
                var dis = distanceNum.toDouble()
                dis = dis / 1000
                val bd = BigDecimal(dis.toString())
                // Two decimals are kept below 1000 and one above, with ROUND_DOWN truncating. For
                // example, "420.7" becomes 0.4207 and shows 0.42, while "1500" becomes 1.5 and
                // shows 1.5.
                val dd = bd.setScale(
                    if (distanceNum.toDouble() < 1000.0) 2 else 1,
                    BigDecimal.ROUND_DOWN
                ).toDouble()

                val update_time = member.update_time
                // The update time is a string of digits, parsed with toLong before
                // RelativeDateHandler formats it.
                if (update_time != null && update_time.length > 0) {
                    holder.setText(
                        R.id.km_tv,
                        dd.toString() + " km " + RelativeDateHandler.format(update_time.toLong())
                    )
                } else {
                    holder.setText(R.id.km_tv, dd.toString() + " km")
                }
            }
        }
    }

}
