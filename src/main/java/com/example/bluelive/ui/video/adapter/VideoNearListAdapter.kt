/*
 * Binds each nearby-member record to one reused row, showing the avatar, a bold-looking nickname,
 * an info line, a distance-and-time line, an online badge and a horizontal hobby row. Every branch
 * sets both states of each view it touches, so a recycled row keeps nothing from the item it
 * showed before. VIP members get a red nickname, a VIP badge and fixed text in place of the
 * distance.
 */
package com.example.bluelive.ui.video.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.mine.adapter.MineLikeAdapter
import com.example.bluelive.ui.video.bean.NearMemberBean
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.utils.RelativeDateHandler
import com.example.bluelive.widget.CircleImageView

import java.math.BigDecimal

/**
 * LoadMoreModule lets the base adapter handle paging at the end of the list; the row layout is the
 * same one the other-user list uses.
 */
class VideoNearListAdapter(mutableList: MutableList<NearMemberBean>,var type:Int) : BaseQuickAdapter<NearMemberBean, BaseViewHolder>(
    R.layout.item_society_xiangyu_list,
    mutableList
),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NearMemberBean) {
        //大头像
        val img = holder.getView<CircleImageView>(R.id.photo_img)
        // A null or empty avatar falls back to the bundled default image, which also replaces any
        // picture left on a reused row.
        if(item.avatar!=null && item.avatar!=""){
            GlideUtils.loadImage(context, item.avatar,img)
        }else{
            img.setImageResource(R.mipmap.default_img)
        }
        //用户的昵称
        holder.setText(R.id.nike_tv, item.nickname)
        val nike_tv = holder.getView<TextView>(R.id.nike_tv)
        // Filling and stroking the glyphs with a 1.5 stroke width makes the nickname look bold
        // without a bold typeface.
        nike_tv.paint.style = Paint.Style.FILL_AND_STROKE
        nike_tv.paint.strokeWidth= 1.5f

        val attribute = item.attribute?:"其他"

        //属性——年龄，身高，体重，属性
        holder.setText(
            R.id.info_tv,
            item.age.toString() + " · " + item.height.toString() + " · " + item.weight.toString() + " · " + attribute
        )

        val timeStr = item.update_time
        val time = RelativeDateHandler.format(timeStr)
        //距离时间——距离 时间
        val km_tv = holder.getView<TextView>(R.id.km_tv)
        val nikeTv = holder.getView<TextView>(R.id.nike_tv)
        val vip_tv = holder.getView<TextView>(R.id.vip_tv)
        if (item.is_vip == 1){
            km_tv.text = "保密"
            nikeTv.setTextColor(km_tv.resources.getColor(R.color.red))
            vip_tv.visibility = View.VISIBLE
        }else{
            // Distance is shown only when both coordinates are present; otherwise a fixed unknown
            // text is shown and no time is added.
            if (item.latitude != null && item.longitude != null
            ) {
                val dis = item.distance.div(1000)
                // Below 1000 two decimals are kept, otherwise one, and ROUND_DOWN truncates: for a
                // floating-point distance, 850 gives 0.85 and 12345 gives 12.345, cut to 12.3.
                val scale = if (item.distance < 1000) 2 else 1
                //舍去多余位数，保留几位小数
                val distance = BigDecimal(dis.toString()).setScale(scale, BigDecimal.ROUND_DOWN).toDouble()
                km_tv.text = distance.toString() + " km " + time
            } else {
                km_tv.text = "未知"
            }
            nikeTv.setTextColor(km_tv.resources.getColor(R.color.white))
            vip_tv.visibility = View.GONE
        }
        //是否在线
        if (item.is_online == 0) {
            holder.setVisible(R.id.isline_img, false)//隐藏
        } else {
            holder.setVisible(R.id.isline_img, true)//显示，在线
        }
        val sinatureTv = holder.getView<TextView>(R.id.signature_tv)
        val hobbyRl = holder.getView<RecyclerView>(R.id.hobby_rl)
        // The signature is always hidden in this list; the hobby row is shown first and hidden
        // again below when there are no hobbies.
        sinatureTv.visibility = View.GONE
        hobbyRl.visibility = View.VISIBLE
        val hobby = item.hobby
        if (!hobby.isNullOrEmpty() ){
            //处理兴趣爱好
            val hobbyList = hobby.split(",") as MutableList<String>
            // A new horizontal layout manager and MineLikeAdapter are built on each bind,
            // replacing whatever the reused row held.
            val layoutManager = LinearLayoutManager(hobbyRl.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            hobbyRl.layoutManager = layoutManager
            val adapter = MineLikeAdapter(hobbyList)
            hobbyRl.adapter = adapter
        }else{
            hobbyRl.visibility=View.GONE
        }
    }
}
