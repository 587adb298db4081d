// Stand-in for TUIKit's TUIConversation (the IM conversation list, a source module that cannot be had here):
// the list of conversations (a frame around the RecyclerView, whose adapter it gives).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * Fills this frame with one RecyclerView, laid out by a vertical LinearLayoutManager over a single
 * ConversationListAdapter; the two listener setters store their listener directly in that
 * adapter's fields.
 */
public class ConversationListLayout extends FrameLayout {
    private final ConversationListAdapter listAdapter = new ConversationListAdapter();
    private final RecyclerView recyclerView;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ConversationListAdapter getAdapter() {
        return listAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        listAdapter.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        listAdapter.onItemLongClickListener = listener;
    }
}
