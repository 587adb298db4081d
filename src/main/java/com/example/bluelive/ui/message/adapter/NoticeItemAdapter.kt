/*
 * Binds notice entries into item_notice_text rows, showing each entry's title and picture;
 * LoadMoreModule supports appending further pages.
 */
package com.example.bluelive.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.mine.bean.ContentYinsiBean
import com.example.bluelive.utils.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 通知item适配器
 */
class NoticeItemAdapter(mutableList: ArrayList<ContentYinsiBean>) :
    BaseQuickAdapter<ContentYinsiBean,BaseViewHolder>(R.layout.item_notice_text,mutableList), LoadMoreModule {

    override  fun convert(
        holder: BaseViewHolder,
        item: ContentYinsiBean
    ) {
        holder.setText(R.id.title_tv,item.title)
        // The picture is loaded into a RoundedImageView through loadNoImage, while the other
        // adapters in this package use loadImage.
        GlideUtils.loadNoImage(context,item.pic,holder.getView<RoundedImageView>(R.id.pic_img))
        if(item.isRead == 1){
        } else{
        }
    }
}
