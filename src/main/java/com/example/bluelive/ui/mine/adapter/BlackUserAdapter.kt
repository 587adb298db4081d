/*
 * Binds Tencent IM friend entries for a block list, showing each user's nickname and face image.
 * LoadMoreModule lets the base adapter page in more rows.
 */
package com.example.bluelive.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.CircleImageView
import com.tencent.imsdk.v2.V2TIMFriendInfo

class BlackUserAdapter(mutableList: ArrayList<V2TIMFriendInfo>) :
    BaseQuickAdapter<V2TIMFriendInfo, BaseViewHolder>(
        R.layout.item_black_user,
        mutableList
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: V2TIMFriendInfo) {
        // The nickname and the avatar URL both come from the profile object nested in the friend
        // info.
        val userProfile = item.userProfile
        holder.setText(R.id.nike_tv, userProfile.nickName)
        val headView = holder.getView<CircleImageView>(R.id.photo_img)
        GlideUtils.loadImage(context, userProfile.faceUrl, headView)
    }
}
