// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the app context, and the custom messages the app adds to the chat: for each businessID, the
// bean that reads it and the holder that shows it.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanAcceptMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanDeleteMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGuanxuanRefuseMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkFaceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkRecommendMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.FaceHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.FlashHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GuanxuanAcceptHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GuanxuanDeleteHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GuanxuanHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GuanxuanRefuseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.LocationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.RecommendHolder;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageContentHolder>> holders = new HashMap<>();

    static {
        // Only the app's own custom messages are registered here, none of TUIKit's built-in custom
        // types, so any other businessID gets no bean and no holder; a businessID added twice
        // keeps the last bean.
        add("location_link", CustomLocationMessageBean.class, LocationMessageHolder.class);
        add("recommend_link", CustomLinkRecommendMessageBean.class, RecommendHolder.class);
        add("flash_link", CustomLinkMessageBean.class, FlashHolder.class);
        add("face_link", CustomLinkFaceMessageBean.class, FaceHolder.class);
        add("friend_link", CustomGuanxuanMessageBean.class, GuanxuanHolder.class);
        add("friend_accept_link", CustomGuanxuanAcceptMessageBean.class, GuanxuanAcceptHolder.class);
        add("friend_refuse_link", CustomGuanxuanRefuseMessageBean.class, GuanxuanRefuseHolder.class);
        add("friend_delete_link", CustomGuanxuanDeleteMessageBean.class, GuanxuanDeleteHolder.class);
    }

    private static void add(String businessID, Class<? extends TUIMessageBean> bean, Class<? extends MessageContentHolder> holder) {
        beans.put(businessID, bean);
        holders.put(bean, holder);
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** The bean of a custom message's businessID, or null for one the app does not know. */
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return beans.get(businessID);
    }

    public static Class<? extends MessageContentHolder> getHolderClass(Class<? extends TUIMessageBean> bean) {
        return holders.get(bean);
    }
}
