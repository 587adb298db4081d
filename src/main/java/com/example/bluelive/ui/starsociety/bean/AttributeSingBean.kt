/*
 * Pairs an integer count with a list of attribute items.
 */
package com.example.bluelive.ui.starsociety.bean

data class AttributeSingBean(
    val count: Int,
    val list: List<AttributeItemBean>
)
