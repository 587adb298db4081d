package com.example.bluelive.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.message.bean.SessionListItem
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView

/**
 * 匿名消息item适配器
 */
class ChatListItemAdapter(mutableList: ArrayList<SessionListItem>) :
    BaseQuickAdapter<SessionListItem,BaseViewHolder>(R.layout.activity_annoymouse_message_item,mutableList) {

    override  fun convert(
        holder: BaseViewHolder,
        item: SessionListItem
    ) {
        if((item.driftbottleInfo?.size ?: 0) >0){
            item.driftbottleInfo?.let {
                it[0]?.let { driftbottleInfo ->
                    holder.setText(R.id.content_tv,driftbottleInfo.content)
                    holder.setText(R.id.date_tv,driftbottleInfo.update_time)
                    GlideUtils.loadCircleImage(context,item.myAvatar,holder.getView<CircleImageView>(
                        R.id.photo_img))
                    holder.setText(R.id.name_tv,item.myNick)
                    if(item.unread_num>0){
                        holder.setVisible(R.id.notice_unread_tv,true)
                        holder.setText(R.id.notice_unread_tv,"${item.unread_num}")
                    } else{
                        holder.setVisible(R.id.notice_unread_tv,false)

                    }
                }
            }
        }
    }
}
