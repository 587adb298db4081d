// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// makes the IM message of each kind and the bean that shows it; a custom message's bean is the
// one of its businessID.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return bean(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return bean(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension));
    }

    public static TUIMessageBean buildImagePathMessage(String imagePath) {
        return bean(V2TIMManager.getMessageManager().createImageMessage(imagePath));
    }

    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        return bean(V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath));
    }

    /** The bean that shows an IM message. */
    public static TUIMessageBean bean(V2TIMMessage message) {
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                bean = new ImageMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                bean = new VideoMessageBean();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                bean = customBean(new String(message.getCustomElem().getData()));
                if (bean == null) {
                    TUIMessageBean unknown = new TextMessageBean() {
                        @Override
                        public void onProcessMessage(V2TIMMessage m) {
                            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
                        }
                    };
                    unknown.setCommonAttribute(message);
                    return unknown;
                }
                break;
            default:
                bean = new TextMessageBean();
        }
        bean.setCommonAttribute(message);
        return bean;
    }

    private static TUIMessageBean customBean(String data) {
        try {
            JsonObject json = JsonParser.parseString(data).getAsJsonObject();
            Class<? extends TUIMessageBean> type = json.has("businessID") ? TUIChatService.getMessageBeanClass(json.get("businessID").getAsString()) : null;
            return type == null ? null : type.getDeclaredConstructor().newInstance();
        } catch (RuntimeException | ReflectiveOperationException e) {
            return null;
        }
    }
}
