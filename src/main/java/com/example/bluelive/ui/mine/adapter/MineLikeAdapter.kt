/*
 * Shows each string in the list as the name text of an item_mine_like_text row, with load-more
 * paging from LoadMoreModule.
 */
package com.example.bluelive.ui.mine.adapter

import com.example.bluelive.R

class MineLikeAdapter(mutableList: MutableList<String>) :
    com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
        R.layout.item_mine_like_text,
        mutableList
    ), com.chad.library.adapter.base.module.LoadMoreModule {
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: String) {
        holder.setText(R.id.name_tv, item)
    }

}
