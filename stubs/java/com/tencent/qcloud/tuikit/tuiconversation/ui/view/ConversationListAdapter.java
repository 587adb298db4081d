// Stand-in for TUIKit's TUIConversation (the IM conversation list, a source module that cannot be had here):
// the rows of the list: avatar, name, last message, unread badge; pinned rows are shaded.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private final List<ConversationInfo> data = new ArrayList<>();
    private boolean click;
    private int currentPosition = -1;
    ConversationListLayout.OnItemClickListener onItemClickListener;
    ConversationListLayout.OnItemLongClickListener onItemLongClickListener;

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title;
        final TextView message;
        final TextView unread;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.conversation_icon);
            title = itemView.findViewById(R.id.conversation_title);
            message = itemView.findViewById(R.id.conversation_last_msg);
            unread = itemView.findViewById(R.id.conversation_unread);
        }
    }

    public void setData(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return data.get(position);
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_list_item, parent, false));
    }

    /**
     * Binds no last-message time and no draft, unlike TUIConversation's rows, which show both.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConversationInfo info = data.get(position);
        GlideEngine.loadImage(holder.avatar, info.getIconPath());
        holder.title.setText(info.getTitle());
        holder.message.setText(info.getLastMessageText());
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        holder.itemView.setBackgroundColor(info.isTop() ? Color.parseColor("#F0F0F6") : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getAdapterPosition();
            if (onItemLongClickListener != null) onItemLongClickListener.onItemLongClick(v, currentPosition, info);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
