/*
 * Turns a custom IM message with a JSON payload into a flash-image message bean. onProcessMessage
 * parses the payload with Gson into a FlashMessage and keeps it, and the getters read its image
 * and state afterwards. When parsing yields null, the extra text is set to the localized
 * unsupported-message string, and getImage falls back to it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FlashMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomFlashMessageBean extends TUIMessageBean {
    private FlashMessage customHelloMessage;

    @Override
    public String onGetDisplayString() {
        return getImage();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset before Gson parses them. Gson
        // returns null for empty input, which the else branch handles.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        FlashMessage customHelloMessage = new Gson().fromJson(data, FlashMessage.class);
        this.customHelloMessage = customHelloMessage;
        if (customHelloMessage != null) {
            setExtra(customHelloMessage.image);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    public String getImage() {
        if (customHelloMessage != null) {
            return customHelloMessage.image;
        } else {
            return getExtra();
        }
    }

    @Override
    public int getStatus() {
        if (customHelloMessage != null) {
            return customHelloMessage.state;
        } else {
            // Status 0 is what callers see when no payload was parsed or before onProcessMessage
            // has run.
            return 0;
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
