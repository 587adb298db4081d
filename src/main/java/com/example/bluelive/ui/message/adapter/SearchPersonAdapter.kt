/*
 * Binds user search results into item_search_person_text rows, one UserInfo per row, with paged
 * appends through LoadMoreModule.
 */
package com.example.bluelive.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.UserInfo
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView

/**
 * 搜索用户item适配器
 */
class SearchPersonAdapter(mutableList: ArrayList<UserInfo>) :
    BaseQuickAdapter<UserInfo,BaseViewHolder>(R.layout.item_search_person_text,mutableList), LoadMoreModule {

    override  fun convert(
        holder: BaseViewHolder,
        item: UserInfo
    ) {
        // The nickname goes into the view with id mobile_tv, and the avatar goes into the circular
        // photo_img.
        holder.setText(R.id.mobile_tv,item.nickname)
        GlideUtils.loadImage(context,item.avatar,holder.getView<CircleImageView>(R.id.photo_img))
    }
}
