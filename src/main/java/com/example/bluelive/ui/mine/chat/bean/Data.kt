/*
 * Holds one result record: action status, error code and text, message key, and an integer time,
 * all non-null.
 */
package com.example.bluelive.ui.mine.chat.bean

data class Data(
    val ActionStatus: String,
    val ErrorCode: Int,
    val ErrorInfo: String,
    val MsgKey: String,
    val MsgTime: Int
)
