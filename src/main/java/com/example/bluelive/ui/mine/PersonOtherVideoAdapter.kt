/*
 * Binds each TiktokBean into a video row: cover image, month and day from create_time, a title
 * with @-user and label spans, and like and comment counts. listVideo is the same list passed to
 * BaseQuickAdapter, so its size is the size of the list the base adapter draws from.
 */
package com.example.bluelive.ui.mine

import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper

class PersonOtherVideoAdapter(mutableList: MutableList<TiktokBean>,isPerson:Boolean) : BaseQuickAdapter<TiktokBean, BaseViewHolder>(R.layout.item_other_person_video, mutableList),
    LoadMoreModule {
    var listVideo=mutableList
    var isPersonBoolean=isPerson

    override fun convert(holder: BaseViewHolder, item: TiktokBean) {
        val imageView = holder.getView<ImageView>(R.id.cover_img)
        GlideUtils.loadImage(context, item.coverImgUrl, imageView)
        // The month text from timeStampMonth followed by 月.
        val month =
            "" +DateUtils.timeStampMonth(item.create_time)+"月"
        holder.setText(
            R.id.month_tv,month
        )
        holder.setText(R.id.day_tv, DateUtils.timeStampDay(item.create_time))
        val line = holder.getView<TextView>(R.id.line_lv)
        // Hides the divider under the last row: with five items, position 4 hides it and positions
        // 0 to 3 show it.
        if (holder.adapterPosition == listVideo.size-1){
            line.visibility=View.GONE
        }else{
            line.visibility=View.VISIBLE
        }
        val titleTv = holder.getView<TextView>(R.id.title_tv)

        // The title is set only when toAtUser returns an editable; first @-user links are added,
        // then label links, both coloured white.
        val editable = AtUserHelper.toAtUser(
            Editable.Factory.getInstance().newEditable(item.title)
        )
        if (editable != null) {
            // Needed so the clickable spans receive taps; both link callbacks are empty, so a tap
            // runs no code of its own.
            titleTv.movementMethod = LinkMovementMethod.getInstance()
            titleTv.setText(
                AtLabelHelper.parseAtUserLink(
                    AtUserHelper.parseAtUserLink(
                        editable,
                        context.resources.getColor(R.color.white)
                    ) { label ->
                    },

                    context.resources.getColor(R.color.white)
                ) { label ->
                }, TextView.BufferType.SPANNABLE
            )
        }
        // Each count is written only when present; a null or empty value leaves the view's
        // existing text.
        if (!item.likeNum.isNullOrEmpty()){
            holder.setText(R.id.zan_tv,item.likeNum)
        }
        if (!item.commentNum.isNullOrEmpty()){
            holder.setText(R.id.comment_tv,item.commentNum)
        }
    }

}
