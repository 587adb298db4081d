/*
 * Binds each WhisperItem to a row showing the sender's nickname, a circle-cropped avatar loaded
 * through GlideUtils and the item's info text.
 */
package com.example.bluelive.ui.starsociety.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.starsociety.bean.WhisperItem
import com.example.bluelive.utils.GlideUtils

class WhisperItemAdapter(mutableList: ArrayList<WhisperItem>)
    : BaseQuickAdapter<WhisperItem, BaseViewHolder>(R.layout.activity_whisper_item, mutableList) {
    override fun convert(holder: BaseViewHolder, item: WhisperItem) {

        // sendUserInfo may be null; the safe calls then pass null for both nickname and avatar
        // instead of throwing.
        var sendUserInfo = item.sendUserInfo


        holder.setText(R.id.name_tv, sendUserInfo?.nickname)
        var imageView = holder.getView<ImageView>(R.id.photo_img)
        GlideUtils.loadCircleImage(
            context,
            sendUserInfo?.avatar,
            imageView
        )

        holder.setText(R.id.con_tv, item.info)
    }


}
