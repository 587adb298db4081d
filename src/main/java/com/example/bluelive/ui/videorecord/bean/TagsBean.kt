/*
 * Holds a tag list result: a count and TagsItemBean list, both nullable.
 */
package com.example.bluelive.ui.videorecord.bean

data class TagsBean(
    val count: Int?,
    val list: List<TagsItemBean>?
)
