/*
 * Describes one session summary, bundling bottle details, session messages, unread and reply
 * counts, and both sides' names and avatars.
 */
package com.example.bluelive.ui.message.bean

import com.example.bluelive.ui.starsociety.bean.UserInfo

/**
 * member_id is an Int here but a String in SessionDetailsItem, so matching the two needs a
 * conversion.
 */
data class SessionListItem(
    val create_time: String,
    val driftbottleInfo: List<DriftbottleInfo>,
    val skySessionList: List<skySession>,
    val fish_out: Int,
    val is_anonymity: Int,
    val member_id: Int,
    val reply_num: Int,
    val sky_bottle_id: Int, //会话id
    val status: Int,
    val title: String,
    val update_time: String,
    val unread_num: Int,
    val memberInfo: UserInfo,
    val myAvatar: String,
    val myNick: String,
    val otherAvatar: String,
    val otherNick: String
)
