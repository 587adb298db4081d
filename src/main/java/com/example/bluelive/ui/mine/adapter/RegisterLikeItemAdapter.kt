/*
 * Draws each AttributeBean as a tag with its name: the selected background and white text when
 * checked, a grey background and dark text when not.
 */
package com.example.bluelive.ui.mine.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.mine.bean.AttributeBean

/**
 * The tags of a choosing dialog (attribute, hobbies): a chosen one is filled in colour.
 */
class RegisterLikeItemAdapter(list: MutableList<AttributeBean>, context: Context) :
    BaseQuickAdapter<AttributeBean, BaseViewHolder>(R.layout.dialog_register_like_item, list) {

    override fun convert(holder: BaseViewHolder, item: AttributeBean) {
        val text = holder.getView<TextView>(R.id.con_tv)
        text.text = item.name
        // Only item.checked decides the look; toggling it shows nothing until the row is bound
        // again.
        text.setBackgroundResource(if (item.checked) R.drawable.shape_select_attribute_bg else R.drawable.shape_kl_gray_bg)
        text.setTextColor(context.getColor(if (item.checked) R.color.white else R.color.color_222222))
    }
}
