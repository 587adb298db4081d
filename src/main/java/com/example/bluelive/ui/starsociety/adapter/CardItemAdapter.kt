package com.example.bluelive.ui.starsociety.adapter

import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.cardview.CardBean
import com.example.bluelive.utils.GlideUtils

class CardItemAdapter (mutableList: ArrayList<CardBean>) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_layout, mutableList) {
    /**
     * Each click removes the bound item through remove(), then appends it again through addData();
     * both notify, so the card leaves its slot and reappears last.
     */
    override fun convert(holder: BaseViewHolder, item: CardBean) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        GlideUtils.loadCircleImage(context,item.cover,ivImage)
        holder.getView<ImageView>(R.id.left_img).setOnClickListener {
            Toast.makeText(context, "不喜欢", Toast.LENGTH_SHORT).show()
            // The item view's tag records the choice: 1 for the left (dislike) button, 2 for the
            // right (like) button.
            holder.itemView.setTag(1)
            this.remove(item)
            addData(item) // move the card to the end of the list
        }
        holder.getView<ImageView>(R.id.right_img).setOnClickListener {
            Toast.makeText(context, "喜欢", Toast.LENGTH_SHORT).show()
            holder.itemView.setTag(2)
            this.remove(item)
            addData(item)
        }
    }
}
