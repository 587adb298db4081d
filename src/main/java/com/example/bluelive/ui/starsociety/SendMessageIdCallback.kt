/*
 * Handles a Tencent IM value callback carrying a message, ignoring both the success and the error
 * outcome.
 */
package com.example.bluelive.ui.starsociety

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class SendMessageIdCallback : V2TIMValueCallback<V2TIMMessage> {

    override fun onError(code: Int, desc: String) {
    }

    override fun onSuccess(message: V2TIMMessage?) {
    }
}
