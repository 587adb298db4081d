/*
 * Binds the MobileLoginEntity of each A–Z entry to a row with avatar, nickname and check box. A
 * tap goes to the listener with the person and the row's current position, and the caller decides
 * what it does, such as toggling isCheck and rebinding.
 */
package com.example.bluelive.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.bluelive.databinding.ActivityAttentionSelectListItemBinding
import com.example.bluelive.ui.login.bean.MobileLoginEntity
import com.example.bluelive.utils.GlideUtils
import com.example.bluelive.widget.azlist.AZBaseAdapter
import com.example.bluelive.widget.azlist.AZItemEntity

/**
 * The people to pick from, A–Z: avatar, nickname and a check mark; in "recommend" mode there is
 * no check mark, as a tap sends the card at once.
 */
class SelecPersonItemAdapter(list: List<AZItemEntity<MobileLoginEntity>>, private val type: String) :
    AZBaseAdapter<MobileLoginEntity, SelecPersonItemAdapter.ViewHolder>(list) {

    fun interface OnItemListener {
        fun onItem(item: MobileLoginEntity, position: Int)
    }

    class ViewHolder(val binding: ActivityAttentionSelectListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var onItemListener: OnItemListener? = null

    fun setOnItemListener(listener: OnItemListener) {
        onItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ActivityAttentionSelectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each row shows the value wrapped by its AZItemEntity in dataList.
        val item = dataList[position].value
        holder.binding.nikeTv.text = item.nickname
        GlideUtils.loadCircleImage(holder.itemView.context, item.avatar, holder.binding.photoImg)
        // Any type other than exactly "recommend" shows the check box.
        holder.binding.checkImg.visibility = if (type == "recommend") View.GONE else View.VISIBLE
        holder.binding.checkImg.setImageResource(
            if (item.isCheck) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
        // The listener and adapterPosition are read at tap time. A listener set after binding
        // still gets taps, and a moved row reports its new position; a row being removed can
        // report RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener { onItemListener?.onItem(item, holder.adapterPosition) }
    }
}
