/*
 * Adapts a list of strings to rows inflated from item_shop_padent_text, and mixes in the library's
 * load-more module so the list can grow by pages.
 */
package com.example.bluelive.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R

class ShopPadentItemAdapter (mutableList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_padent_text,mutableList),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
