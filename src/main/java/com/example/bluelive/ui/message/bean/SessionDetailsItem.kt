/*
 * Holds one message of a bottle session and exposes itemType, so a multi-type list adapter can
 * pick the row layout for it.
 */
package com.example.bluelive.ui.message.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.bluelive.ui.starsociety.bean.UserInfo

/**
 * LEFT_C and RIGHT_C are constructor parameters defaulting to 0 and 1, so each instance carries
 * them and they count in equals and copy; itemType has no default and must be passed.
 */
data class SessionDetailsItem(
    val drift_bottle_id: Int,
    val sky_bottle_id: Int,
    val content: String,
    val member_id: String,
    val to_id: Int,
    val is_read: Int,
    val create_time: String,
    val update_time: String,
    val is_anonymity: Int,
    val memberInfo: UserInfo,
    val myAvatar: String,
    val myNick: String,
    val otherAvatar: String,
    val otherNick: String,
    val LEFT_C: Int = 0,
    val RIGHT_C: Int = 1,
    override var itemType: Int
):MultiItemEntity
