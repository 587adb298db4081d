// Stand-in for TUIKit's TUIConversation (the IM conversation list, a source module that cannot be had here):
// the signed-in user's conversations from the IM SDK into the list, again on each new message;
// pin, delete and clear.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private ConversationListAdapter adapter;
    /**
     * Reloads the whole list on each new message, unlike TUIConversation, which follows the IM
     * SDK's conversation listener, updates only the changed rows and loads the list in pages.
     */
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            loadConversationList();
        }
    };

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Follows new messages from now on. */
    public void setConversationListener() {
        V2TIMManager.getInstance().removeAdvancedMsgListener(listener);
        V2TIMManager.getInstance().addAdvancedMsgListener(listener);
    }

    public void loadConversationList() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation c : conversations) list.add(new ConversationInfo(c));
                if (adapter != null) adapter.setData(list);
            }

            @Override
            public void onError(int code, String desc) {
                if (adapter != null) adapter.setData(new ArrayList<>());
            }
        });
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<Object> callback) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), !conversation.isTop(), reload(callback));
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), reload(null));
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        if (conversation.isGroup()) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.getId(), reload(null));
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), reload(null));
        }
    }

    private V2TIMCallback reload(IUIKitCallback<Object> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversationList();
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        };
    }
}
