/*
 * Shows each Bitmap in the given list as one row, using the activity_face_item layout;
 * LoadMoreModule adds the library's load-more support.
 */
package com.example.bluelive.ui.videorecord.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R

class FaceListItemAdapter(mutableList: ArrayList<Bitmap>):BaseQuickAdapter<Bitmap,BaseViewHolder>(R.layout.activity_face_item,mutableList),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: Bitmap) {
        // The bitmap is shown as given, with no scaling or caching in this adapter.
        holder.getView<ImageView>(R.id.face_img).setImageBitmap(item)
    }
}
