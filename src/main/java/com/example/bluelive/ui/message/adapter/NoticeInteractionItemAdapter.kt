/*
 * Binds interaction notices into item_notice_interaction_text rows, each showing the sender's
 * avatar and nickname, a formatted time, a related picture, message text with clickable links and
 * an unread marker. BaseQuickAdapter calls convert for each visible row on a reused holder.
 */
package com.example.bluelive.ui.message.adapter

import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.message.bean.NoticeBean
import com.example.bluelive.utils.DateUtils
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView
import com.example.bluelive.widget.at_user_helper.AtLabelHelper
import com.example.bluelive.widget.at_user_helper.AtUserHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qcloud.tuicore.component.UnreadCountTextView

/**
 * 通知互动item适配器
 */
class NoticeInteractionItemAdapter(mutableList: ArrayList<NoticeBean>) :
    BaseQuickAdapter<NoticeBean,BaseViewHolder>(R.layout.item_notice_interaction_text,mutableList), LoadMoreModule {

    override  fun convert(
        holder: BaseViewHolder,
        item: NoticeBean
    ) {
        var  icon: CircleImageView
        holder.getView<CircleImageView>(R.id.photo_img).let {
            icon = it
            // A msg_type of 4 shows a fixed local violation icon instead of an avatar; every other
            // type loads fromMember's avatar, which is null when fromMember is absent.
            if (item.msg_type == 4) {
                icon.setImageResource(R.mipmap.icon_violation)
            } else {
                GlideUtils.loadImage(context,item.fromMember?.avatar,icon)
            }
        }
        holder.setText(R.id.nike_name_tv,item.fromMember?.nickname)
        holder.setText(R.id.time_tv,DateUtils.timeStamp2Date(item.create_time.toString()))
        GlideUtils.loadImage(context,item.relationInfo?.pic ?: null,holder.getView<RoundedImageView>(R.id.face_img))

        //at用户，话题 start
        val tvContent: TextView = holder.getView(R.id.msg_tv)
        // toAtUser turns the raw msg_content into an Editable; when it returns null, msg_tv is
        // left untouched.
        val editable = AtUserHelper.toAtUser(
            Editable.Factory.getInstance().newEditable(item.msg_content)
        )
        if (editable != null) {
            // LinkMovementMethod is needed for the clickable spans added below to react to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // Links are built in two passes: AtUserHelper marks @user links, then AtLabelHelper
            // parses that result for label links, both in black; SPANNABLE keeps the spans
            // editable in the view.
            tvContent.setText(
                AtLabelHelper.parseAtUserLink(
                    AtUserHelper.parseAtUserLink(editable, context.resources.getColor(R.color.black)) {
                    this},
                    context.resources.getColor(R.color.black)
                ) {this}, TextView.BufferType.SPANNABLE
            )
        }
        //at用户，话题 end

        //未读
        if(item.is_read== 0){
            // Only is_read 0 shows the unread badge; any other value hides it, so a reused row
            // does not keep an earlier row's badge.
            holder.getView<UnreadCountTextView>(R.id.notice_unread_tv).visibility = VISIBLE
        } else {
            holder.getView<UnreadCountTextView>(R.id.notice_unread_tv).visibility = GONE
        }

    }
}
