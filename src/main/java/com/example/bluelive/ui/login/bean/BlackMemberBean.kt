/*
 * Holds a member id, nickname and integer status as read-only values.
 */
package com.example.bluelive.ui.login.bean

data class BlackMemberBean(
    val member_id: Int,
    val nickname: String,
    val status: Int
)
