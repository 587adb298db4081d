/*
 * Binds a list of image strings to photo tiles, where the literal "add" stands for an add-photo
 * tile instead of a real image.
 */
package com.example.bluelive.ui.videorecord.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.utils.GlideUtils

class PhotoAdapter(mutableList: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.activity_release_photo_item,mutableList),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: String) {
        val photoImg = holder.getView<ImageView>(R.id.image)
        val photoDeleteImg = holder.getView<ImageView>(R.id.delete_img)

        // "add" marks the add tile: it shows the add icon and hides delete. For example, [path1,
        // "add"] gives one photo, then the add tile.
        if (item == "add"){
            photoImg.setImageResource(R.drawable.icon_photo_add)
            photoDeleteImg.visibility = View.GONE
        }else{
            GlideUtils.loadImage(context,item,photoImg)
            photoDeleteImg.visibility = View.VISIBLE
        }

    }
}
