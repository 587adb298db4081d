/*
 * Pairs a count with a list of report items.
 */
package com.example.bluelive.ui.teamup.bean

data class ReportListBean(
    val count: Int,
    val list: List<ReportListItemBean>
)
