/*
 * Holds one whisper entry that carries both the sending and receiving users as UserInfo objects,
 * beside their member ids.
 */
package com.example.bluelive.ui.starsociety.bean

data class WhisperItem(
    val create_time: Int,
    val from_id: Int,
    val info: String,
    val is_read: Int,
    val pid: Int,
    val receiveUserInfo: UserInfo,
    val receive_member_id: String,
    val sendUserInfo: UserInfo,
    val send_member_id: String,
    val to_id: Int,
    val type: Int,
    val whispers_id: Int
)
