/*
 * A serializable record of a member joining an activity, nesting that member's MemberInfoX.
 */
package com.example.bluelive.ui.teamup.bean

import java.io.Serializable

data class JoinInfo(
    val activity_id: String,
    val create_time: String,
    val join_activity_id: String,
    val memberInfo: MemberInfoX,
    val member_id: String,
    val status: String
):Serializable
