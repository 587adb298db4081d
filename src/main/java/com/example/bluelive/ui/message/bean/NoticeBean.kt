/*
 * Holds one notification entry: sender and recipient members with their accounts, message content
 * and type, the related item, and its read state.
 */
package com.example.bluelive.ui.message.bean

import com.example.bluelive.ui.starsociety.bean.UserInfo

/**
 * Only is_read is a var, so one entry can be marked read in place.
 */
data class NoticeBean(
    val create_time: Int,
    val fromMember: UserInfo,
    val from_account: String,
    val model_type: String,
    val msg_content: String,
    val msg_key: Any,
    val msg_type: Int,
    val notification_id: Int,
    val relationInfo: RelationInfo,
    val relation_id: Int,
    val status: Int,
    val toMember: UserInfo,
    val to_account: String,
    var is_read: Int
)
