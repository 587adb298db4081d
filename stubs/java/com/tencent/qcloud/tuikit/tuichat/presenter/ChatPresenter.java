// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a chat's messages from the IM SDK into the list, sending, and marking them read while the chat
// is on screen. Forwarding is not part of this build (its screen is not), so it reports an error.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    protected ChatInfo chatInfo;
    private MessageRecyclerView messageList;
    private boolean chatShown;
    /**
     * Only new messages are followed; recalls and read receipts reach this stub through no
     * listener, unlike TUIKit's presenter, which updates the list for them.
     */
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && (msg == null || inThisChat(msg))) loadMessages();
        }
    };

    public void setMessageListView(MessageRecyclerView messageList) {
        this.messageList = messageList;
    }

    protected void bind(ChatInfo info) {
        chatInfo = info;
        V2TIMManager.getInstance().removeAdvancedMsgListener(listener);
        V2TIMManager.getInstance().addAdvancedMsgListener(listener);
        loadMessages();
    }

    private boolean isGroup() {
        return chatInfo.getType() == 2;
    }

    private boolean inThisChat(V2TIMMessage m) {
        if (isGroup()) return chatInfo.getId().equals(m.getGroupID());
        String self = TUILogin.getLoginUser();
        return m.getGroupID() == null && (chatInfo.getId().equals(m.getSender()) && self != null && self.equals(m.getUserID())
                || chatInfo.getId().equals(m.getUserID()) && m.isSelf());
    }

    /**
     * Every load asks for the chat's history in one call and replaces the whole list, with no
     * paging through older messages as TUIKit's presenter does; a failed load is dropped and
     * leaves the list as it was.
     */
    public void loadMessages() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage m : list) beans.add(ChatMessageBuilder.bean(m));
                if (messageList != null) {
                    messageList.getMessageAdapter().setData(beans);
                    messageList.scrollToEnd();
                }
                if (chatShown) markRead();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), callback);
        }
    }

    public void sendMessage(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callback) {
        String receiver = isGroup() ? null : chatInfo.getId();
        String group = isGroup() ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver, group, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIChat", code, desc);
            }
        });
    }

    private void markRead() {
        V2TIMCallback ignore = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), ignore);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), ignore);
        }
    }

    public void setChatFragmentShow(boolean show) {
        chatShown = show;
        if (show && chatInfo != null) markRead();
    }

    public void clearMessage() {
        if (messageList != null) messageList.getMessageAdapter().setData(new ArrayList<>());
    }

    public void forwardMessage(List<TUIMessageBean> messageInfos, boolean isGroup, String id, String offlineTitle,
                               int forwardMode, boolean selfConversation, IUIKitCallback callback) {
        // Every argument but the callback is ignored, and the call fails at once with code -1.
        callback.onError("TUIChat", -1, "forwarding is not part of this build");
    }

    /** Stops following new messages, when the chat closes. */
    public void exit() {
        V2TIMManager.getInstance().removeAdvancedMsgListener(listener);
    }
}
