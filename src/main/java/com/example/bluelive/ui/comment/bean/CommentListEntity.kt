/*
 * Holds one page of comments with its count and commentSum totals.
 */
package com.example.bluelive.ui.comment.bean

data class CommentListEntity(
    val count: Int,
    val list: List<CommentList>,
    val commentSum:Int)
