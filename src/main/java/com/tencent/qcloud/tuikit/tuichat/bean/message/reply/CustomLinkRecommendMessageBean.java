/*
 * Wraps a custom IM message carrying a JSON profile recommendation. onProcessMessage parses the
 * payload into a CustomRecommendMessage, and each getter then reads one field of it. If parsing
 * produced null, every getter, getId included, returns the extra text instead, which is the
 * localized unsupported-message string. Callers then get that same placeholder for text, avatar,
 * name, hobbies, details and id.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomRecommendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomLinkRecommendMessageBean extends TUIMessageBean {
    private CustomRecommendMessage customLinkRecommendMessageBean;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // This must run before the getters. Until then the parsed field is null, and they return
        // whatever extra the base bean holds.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        CustomRecommendMessage customLinkRecommendMessageBean = new Gson().fromJson(data, CustomRecommendMessage.class);
        this.customLinkRecommendMessageBean = customLinkRecommendMessageBean;
        if (customLinkRecommendMessageBean != null) {
            setExtra(customLinkRecommendMessageBean.text);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    public String getText() {
        if (customLinkRecommendMessageBean != null) {
            return customLinkRecommendMessageBean.text;
        } else {
            return getExtra();
        }
    }
    public String getAvatar() {
        if (customLinkRecommendMessageBean != null) {
            return customLinkRecommendMessageBean.avatar;
        } else {
            return getExtra();
        }
    }
    public String getName() {
        if (customLinkRecommendMessageBean != null) {
            return customLinkRecommendMessageBean.nikename;
        } else {
            return getExtra();
        }
    }
    public String getHobbys() {
        if (customLinkRecommendMessageBean != null) {
            // hobbyList is handed back as one string, exactly as it appears in the payload,
            // without splitting it into items.
            return customLinkRecommendMessageBean.hobbyList;
        } else {
            return getExtra();
        }
    }

    public String getDetailsInfo() {
        if (customLinkRecommendMessageBean != null) {
            return customLinkRecommendMessageBean.detailsInfo;
        } else {
            return getExtra();
        }
    }
    @Override
    public String getId() {
        if (customLinkRecommendMessageBean != null) {
            return customLinkRecommendMessageBean.id;
        } else {
            return getExtra();
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
