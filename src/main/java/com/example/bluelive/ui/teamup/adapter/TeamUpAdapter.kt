/*
 * Binds each TeamUpItemBean to an item_team_up row, loading its pic through GlideUtils and putting
 * its title into the details text.
 */
package com.example.bluelive.ui.teamup.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bluelive.R
import com.example.bluelive.ui.teamup.bean.TeamUpItemBean
import com.example.bluelive.utils.GlideUtils

class TeamUpAdapter(data: MutableList<TeamUpItemBean>) : BaseQuickAdapter<TeamUpItemBean, BaseViewHolder>(R.layout.item_team_up,data), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: TeamUpItemBean) {
        // The view is looked up on every bind because holders are reused for different items.
        val image = holder.getView<ImageView>(R.id.item_team_up_image)
        GlideUtils.loadImage(context,item.pic,image)

        holder.setText(R.id.item_team_up_details,item.title)
    }
}
