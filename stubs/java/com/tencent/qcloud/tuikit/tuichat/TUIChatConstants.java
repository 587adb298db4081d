// Stand-in for TUIKit's TUIChat (the IM chat UI, a source module that cannot be had here):
// the version written into custom messages.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static final int version = 4;
}
