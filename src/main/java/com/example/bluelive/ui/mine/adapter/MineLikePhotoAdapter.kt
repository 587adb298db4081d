/*
 * Binds TiktokBean items to a grid cell with a cover image and like count. When the adapter is
 * built with isPerson set, each cell's top label is shown or hidden from the item's attribute.
 * Without that flag, top_tv keeps its visibility.
 */
package com.example.bluelive.ui.mine.adapter

import android.view.View
import android.widget.TextView
import com.example.bluelive.R
import com.example.bluelive.ui.video.bean.TiktokBean
import com.example.bluelive.utils.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView

class MineLikePhotoAdapter(mutableList: MutableList<TiktokBean>, isPerson: Boolean) :
    com.chad.library.adapter.base.BaseQuickAdapter<TiktokBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
        R.layout.item_mine_like,
        mutableList
    ), com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * convert reads this flag on every bind, so changing it only affects rows bound afterwards.
     */
    var isPersonBoolean = isPerson
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: TiktokBean) {
        val headView = holder.getView<RoundedImageView>(R.id.cover_img)
        GlideUtils.loadImage(context, item.coverImgUrl, headView)
        holder.setText(R.id.like_tv, item.likeNum.toString())
        if (isPersonBoolean) {
            val topView = holder.getView<TextView>(R.id.top_tv)
            val attribute = item.attribute
            // Only an attribute of exactly 1 shows the label; a null or any other value hides it.
            if (attribute == null || attribute != 1) {
                topView.visibility = View.GONE
            } else {
                topView.visibility = View.VISIBLE
            }
        }
    }

}
