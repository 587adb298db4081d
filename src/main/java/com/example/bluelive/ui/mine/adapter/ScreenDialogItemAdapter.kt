/*
 * Binds each hobby tag of the filter sheet by its checked flag: the selected background with white
 * text, or the plain item background with black text.
 */
package com.example.bluelive.ui.mine.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.mine.bean.AttributeBean

/**
 * The hobbies of the filter sheet; a checked one is drawn selected.
 */
class ScreenDialogItemAdapter(list: MutableList<AttributeBean>, val activity: Activity?) :
    BaseQuickAdapter<AttributeBean, BaseViewHolder>(R.layout.dialog_screen_item, list) {
    override fun convert(holder: BaseViewHolder, item: AttributeBean) {
        holder.setText(R.id.con_tv, item.name)
        // A change to checked appears only after the row is rebound, for example through
        // notifyItemChanged.
        holder.setBackgroundResource(
            R.id.con_tv,
            if (item.checked) R.drawable.shape_select_attribute_bg else R.drawable.button_item_bg
        )
        holder.setTextColor(R.id.con_tv, context.getColor(if (item.checked) R.color.white else R.color.black))
    }
}
