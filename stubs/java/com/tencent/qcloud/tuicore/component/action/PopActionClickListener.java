// Stand-in for TUIKit's TUICore (the IM UI kit, a source module that cannot be had here): a tap
// on an item of a pop-up menu.
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
