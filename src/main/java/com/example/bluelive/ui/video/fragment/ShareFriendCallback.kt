/*
 * Callback for a Tencent IM friend operation that shows a short toast on success and does nothing
 * on error.
 */
package com.example.bluelive.ui.video.fragment

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class ShareFriendCallback : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
        ToastUtils.showShort("设置成功")
    }

    override fun onError(code: Int, desc: String) {

    }
}
