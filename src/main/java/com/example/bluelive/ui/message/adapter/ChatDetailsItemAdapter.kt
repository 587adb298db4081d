/*
 * Binds one chat message row: the item's itemType picks the left or right layout, then the text,
 * the time and that side's avatar are filled in.
 */
package com.example.bluelive.ui.message.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.message.bean.SessionDetailsItem
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView

/**
 * 匿名聊天详情item适配器: the other party's messages (itemType 0) on the left, mine (1) on the right
 */
class ChatDetailsItemAdapter(list: ArrayList<SessionDetailsItem>) :
    BaseMultiItemQuickAdapter<SessionDetailsItem, BaseViewHolder>(list) {

    init {
        addItemType(0, R.layout.activity_chat_details_item_left)
        addItemType(1, R.layout.activity_chat_details_item_right)
    }

    /**
     * Both layouts need con_tv, date_tv and photo_img, since the same ids are filled for either
     * side.
     */
    override fun convert(holder: BaseViewHolder, item: SessionDetailsItem) {
        holder.setText(R.id.con_tv, item.content)
        holder.setText(R.id.date_tv, item.create_time)
        // Any itemType other than 1 shows the other party's avatar.
        val avatar = if (item.itemType == 1) item.myAvatar else item.otherAvatar
        GlideUtils.loadCircleImage(context, avatar, holder.getView<CircleImageView>(R.id.photo_img))
    }
}
