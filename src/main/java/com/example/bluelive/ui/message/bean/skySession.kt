/*
 * Holds one session record: sender and receiver ids with their UserInfo, the bottle id and
 * creation time.
 */
package com.example.bluelive.ui.message.bean

import com.example.bluelive.ui.starsociety.bean.UserInfo

data class skySession(
    val sky_session_list_id:Int,
    val sky_bottle_id:Int,
    val from_id:Int,
    val to_id:Int,
    val create_time:Long,
    val fromMemberInfo:UserInfo,
    val toMemberInfo:UserInfo
)
