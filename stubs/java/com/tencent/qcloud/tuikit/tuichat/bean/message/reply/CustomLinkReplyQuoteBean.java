// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the quote of a custom message.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
