/*
 * Handles the comment input dialog. A sent message is added through the fragment with the id of
 * the comment at position, or with "0" when position is negative. Closing the dialog scrolls the
 * fragment back by its offsetY.
 */
package com.example.bluelive.ui.video.fragment

import com.example.bluelive.ui.comment.bean.CommentList
import com.example.bluelive.widget.dialog.InputTextMsg2Dialog

class InitInputTextMsgDialogListener constructor(private val position: Int,private val fragment: RecommendedVideoFragment) : InputTextMsg2Dialog.OnTextSendListener {

    override fun onTextSend(msg: String?) {
        val commentId = if (-1 < position) {
            (fragment.mCommentList[position] as CommentList).id
        } else {
            "0"
        }
        fragment.addComment(position, msg!!, commentId)
    }

    override fun dismiss() {
        fragment.scrollLocation(fragment.offsetY.unaryMinus())
    }

}
