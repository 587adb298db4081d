// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the event that the tip on collected emoticons was shown.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class CollectTipSuccessEventBus {
}
