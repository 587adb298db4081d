/*
 * Pairs an integer count with a list of like-friend entries.
 */
package com.example.bluelive.ui.starsociety.bean

data class LikeFriendBean(
    val count: Int,
    val list: List<LikeFriendItemBean>
)
