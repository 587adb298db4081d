// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the list of a chat's messages, the latest at the bottom, with a menu on a long press (copy a
// text).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

public class MessageRecyclerView extends RecyclerView {
    private final MessageAdapter messageAdapter = new MessageAdapter();
    private int selectedPosition = -1;
    private PopupWindow popup;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(messageAdapter);
    }

    public MessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        messageAdapter.setOnItemClickListener(listener);
        messageAdapter.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Offers only a copy item, and only for a text message, unlike TUIChat, whose menu also has
     * actions such as delete and revoke and appears for other kinds of message too.
     */
    public void showItemPopMenu(int index, TUIMessageBean messageInfo, View view) {
        if (!(messageInfo instanceof TextMessageBean)) {
            return;
        }
        TextView copy = new TextView(getContext());
        copy.setText("复制");
        copy.setPadding(40, 30, 40, 30);
        popup = new PopupWindow(copy, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOutsideTouchable(true);
        copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.onGetDisplayString()));
            popup.dismiss();
        });
        popup.showAsDropDown(view);
    }

    public void scrollToEnd() {
        if (messageAdapter.getItemCount() > 0) scrollToPosition(messageAdapter.getItemCount() - 1);
    }
}
