/*
 * Binds each hobby string, in list order, to the con_tv text of one
 * activity_like_friend_hobby_item row; convert sets nothing but that text.
 */
package com.example.bluelive.ui.starsociety.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R

/**
 * The hobbies of a card, one label each.
 */
class LikeFriendHobbyItemAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_like_friend_hobby_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.con_tv, item)
    }
}
