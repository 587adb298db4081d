/*
 * Builds the chat item for a CustomGuanxuanMessage custom message. onProcessMessage turns the
 * custom element's bytes into a string, has Gson map it to the payload class, stores the result,
 * and sets the extra to its text. onGetDisplayString reads the same text back through getText.
 * When Gson yields null, the extra becomes the unsupported-message resource string, and each
 * getter returns the extra. CustomLinkReplyQuoteBean renders quotes of it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGuanxuanMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomGuanxuanMessageBean extends TUIMessageBean {
    private CustomGuanxuanMessage customGuanxuanMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        // Uses the platform default charset, UTF-8 on Android.
        String customStr = new String(data);
        Gson gson = new Gson();
        CustomGuanxuanMessage helloCustomMessage = gson.fromJson(customStr, CustomGuanxuanMessage.class);
        // Kept even when null; the getters test this field to choose between the payload and the
        // extra.
        customGuanxuanMessage = helloCustomMessage;
        if (helloCustomMessage == null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
            return;
        }
        setExtra(helloCustomMessage.text);

    }


    public String getText() {
        if(customGuanxuanMessage != null){
            return customGuanxuanMessage.text;
        }

        return getExtra();
    }
    public String getFromAccount() {
        if(customGuanxuanMessage != null){
            return customGuanxuanMessage.fromAccount;
        }

        // Without a payload, the account getters return the extra, the same string getText would
        // give.
        return getExtra();
    }

    public String getToAccount() {
        if(customGuanxuanMessage != null){
            return customGuanxuanMessage.toAccount;
        }

        return getExtra();
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
