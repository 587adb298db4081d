/*
 * Holds a count next to a list of VisitItemBean entries; nothing here ties count to the list size.
 */
package com.example.bluelive.ui.mine.bean

data class VisitBean(
    val count: Int,
    val list: List<VisitItemBean>
)
