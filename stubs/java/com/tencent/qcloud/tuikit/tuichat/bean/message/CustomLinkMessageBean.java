// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// a link message; the app's flash photos are of this kind (flash_url, img_id, and members_id,
// the comma-separated members who viewed it).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomLinkMessageBean extends TUIMessageBean {
    private Link link;

    private static class Link {
        String flash_url = "";
        String img_id = "";
        String members_id = "";
    }

    @Override
    public String onGetDisplayString() {
        return "[闪照]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        link = new Gson().fromJson(new String(v2TIMMessage.getCustomElem().getData()), Link.class);
        if (link == null) link = new Link();
    }

    public String getFlash_url() {
        return link.flash_url;
    }

    public String getImg_id() {
        return link.img_id;
    }

    public String getMembers_id() {
        return link.members_id == null ? "" : link.members_id;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
