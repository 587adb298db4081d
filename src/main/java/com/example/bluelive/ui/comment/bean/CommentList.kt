/*
 * Holds one comment with its author's UserInfo and a nested list of the same type, so a comment
 * can carry its child comments.
 */
package com.example.bluelive.ui.comment.bean

import com.example.bluelive.ui.starsociety.bean.UserInfo

/**
 * isLike, likeSum and list are var, so they can change after the object is built.
 */
data class CommentList(val content: String, val create_time: String,
                       val id: String,     val is_recommend: String,
                       val is_top: String, val member_id: String,
                       val pid: String,    val status: String,
                       val video_id: String,
                       var isLike: String,var likeSum:String,
                       val childNum:String,
                       val userInfo: UserInfo,var list:ArrayList<CommentList>)
