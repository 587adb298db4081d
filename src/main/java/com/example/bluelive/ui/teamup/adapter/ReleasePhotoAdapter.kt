/*
 * Binds each image string to a square-height cell in a photo grid. The literal string "add" is a
 * placeholder cell that shows an add-photo icon with no delete button. Any other string is loaded
 * through GlideUtils and gets a visible delete icon.
 */
package com.example.bluelive.ui.teamup.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.DensityUtil

class ReleasePhotoAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_team_release_photo_item,data), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: String) {
        val itemView = holder.getView<ImageView>(R.id.image)
        val layoutParams = itemView.layoutParams

        val dp2px = ConvertUtils.dp2px(50f)
        // Four cells share the screen width minus 50dp. For example, on a 1080px screen at density
        // 3, (1080 - 150) / 4 = 232px.
        val width = (DensityUtil.getScreenWidth2(context) - dp2px) / 4
        //设置高度
        layoutParams.height = width // 设置高度
        itemView.layoutParams = layoutParams

        val delete = holder.getView<ImageView>(R.id.delete_img)
        // This is an exact string match, so only the "add" entry takes this branch.
        if (item == "add"){
            itemView.setImageResource(R.drawable.icon_photo_add)
            delete.visibility = View.GONE
        }else{
            GlideUtils.loadImage(context,item,itemView)
            delete.visibility = View.VISIBLE
        }
    }
}
