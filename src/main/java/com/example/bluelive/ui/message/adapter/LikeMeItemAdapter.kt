/*
 * Binds each liked-me record into an item_like_me_text row of a RecyclerView through the
 * BaseQuickAdapter convert callback, which runs once per row on a reused holder; LoadMoreModule
 * lets the list append further pages.
 */
package com.example.bluelive.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.YaoDataBean
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView

/**
 * 喜欢我的item适配器
 */
class LikeMeItemAdapter(mutableList: ArrayList<YaoDataBean>) :
    BaseQuickAdapter<YaoDataBean,BaseViewHolder>(R.layout.item_like_me_text,mutableList), LoadMoreModule {

    override  fun convert(
        holder: BaseViewHolder,
        item: YaoDataBean
    ) {
        // Both the nickname and the avatar come from the nested userInfo, so a record without it
        // binds nothing.
        if(item.userInfo !=null){
            holder.setText(R.id.nike_name_tv,item.userInfo.nickname)
            GlideUtils.loadImage(context,item.userInfo.avatar,holder.getView<CircleImageView>(R.id.photo_img))
        }
    }
}
