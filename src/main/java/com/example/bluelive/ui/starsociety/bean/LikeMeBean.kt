/*
 * Pairs an integer count with a list of LikeMeItemBean entries.
 */
package com.example.bluelive.ui.starsociety.bean

data class LikeMeBean(
    val count: Int,
    val list: List<LikeMeItemBean>
)
