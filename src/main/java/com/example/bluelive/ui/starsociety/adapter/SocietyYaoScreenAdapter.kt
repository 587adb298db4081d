/*
 * Draws one filter option per YaoScreenBean, styled from the item's isSelect flag. A selected item
 * shows the check image, a yellow background and black text; otherwise the check is hidden, the
 * background is the edit-style shape and the text is grey.
 */
package com.example.bluelive.ui.starsociety.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.YaoScreenBean

class SocietyYaoScreenAdapter(mutableList: MutableList<YaoScreenBean>)
    : BaseQuickAdapter<YaoScreenBean, BaseViewHolder>(R.layout.item_society_yao_screen, mutableList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: YaoScreenBean) {
        holder.setText(R.id.des_tv,item.content)
        if(item.isSelect){
            holder.getView<ImageView>(R.id.select_img).visibility = View.VISIBLE
            holder.setBackgroundResource(R.id.des_lv,R.drawable.button_yellow_bg)
            holder.setTextColor(R.id.des_tv,Color.BLACK)
        }else{
            // INVISIBLE rather than GONE keeps the check image's space. Each branch resets all
            // three properties, so recycled holders match the current flag, and changing isSelect
            // shows only after a rebind.
            holder.getView<ImageView>(R.id.select_img).visibility = View.INVISIBLE
            holder.setBackgroundResource(R.id.des_lv,R.drawable.shape_edit_bg2)
            holder.setTextColor(R.id.des_tv,context.getColor(R.color.color_666666))
        }
    }


}
