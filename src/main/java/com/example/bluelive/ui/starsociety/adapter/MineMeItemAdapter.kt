/*
 * Binds a simpler row that shows only a cover image and a nickname from a LikeMeItemBean. Unlike
 * LikeMeItemAdapter, it checks neither userInfo nor the avatar for null or empty, so both are
 * expected to be present.
 */
package com.example.bluelive.ui.starsociety.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.LikeMeItemBean
import com.example.bluelive.utils.GlideUtils

class MineMeItemAdapter(mutableList: MutableList<LikeMeItemBean>) :
    BaseQuickAdapter<LikeMeItemBean, BaseViewHolder>(R.layout.item_like_me, mutableList), LoadMoreModule  {
    override fun convert(holder: BaseViewHolder, item: LikeMeItemBean) {
        val ivImage = holder.getView<ImageView>(R.id.cover_img)
        GlideUtils.loadImage(context, item.userInfo.avatar, ivImage)
        holder.setText(R.id.nike_tv,item.userInfo.nickname)
    }
}
