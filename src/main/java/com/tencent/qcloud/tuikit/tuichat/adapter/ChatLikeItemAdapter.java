/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row is inflated from
 * item_chat_like_text2, and the string goes into its name_tv text view. The constructor keeps a
 * reference to the caller's list, and every bind and count reads that list, so edits to it show
 * once the adapter is notified.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class ChatLikeItemAdapter extends RecyclerView.Adapter<ChatLikeItemAdapter.ViewHolder> {


    private LayoutInflater Inflater;
    private Context mContext;
    private List<String> Datas;


    public ChatLikeItemAdapter(List<String> data, Context context) {
        this.Datas = data;
        this.Inflater = LayoutInflater.from(context);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView1;

        public ViewHolder(View
                                  itemView) {
            super(itemView);
            textView1 = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    @Override
    public ChatLikeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_like_text2, null, false);
        ChatLikeItemAdapter.ViewHolder holder = new ChatLikeItemAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ChatLikeItemAdapter.ViewHolder holder, final int position) {
        // The row text is the list entry at the same index as the row.
        holder.textView1.setText(Datas.get(position));
    }


    @Override
    public int getItemCount() {
        // The row count always equals the current size of the shared list, so an empty list shows
        // no rows.
        return Datas.size();
    }


    @Override
    public long getItemId(int i) {
        // Each item id is its position, so the row at index 3 has id 3.
        return i;
    }
}
