/*
 * Lists tags as text rows, writing each TagsItemBean's title into label_tv of the
 * activity_video_label_item layout.
 */
package com.example.bluelive.ui.videorecord.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.videorecord.bean.TagsItemBean

class VideoLabelItemAdapter(mutableList: ArrayList<TagsItemBean>): BaseQuickAdapter<TagsItemBean, BaseViewHolder>(
    R.layout.activity_video_label_item,mutableList),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: TagsItemBean) {
        // Only the title is shown; status, tags_id and type are not used here.
        holder.setText(R.id.label_tv,item.title)
    }
}
