/*
 * Has the same five fields as Data, but each is nullable, so missing values can stay null.
 */
package com.example.bluelive.ui.mine.chat.bean

data class FlashMessageBean(
    val ActionStatus: String?,
    val ErrorCode: Int?,
    val ErrorInfo: String?,
    val MsgKey: String?,
    val MsgTime: Int?
)
