/*
 * Holds a deletion reply's status, error code, error text, key and time; every field is nullable.
 */
package com.example.bluelive.ui.video.bean

data class DeleteAnnounceBean(
        val ActionStatus: String?,
        val ErrorCode: Int?,
        val ErrorInfo: String?,
        val MsgKey: String?,
        val MsgTime: Int?
)
