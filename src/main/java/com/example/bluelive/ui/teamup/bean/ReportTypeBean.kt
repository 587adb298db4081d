/*
 * Pairs a count with a list of report type entries.
 */
package com.example.bluelive.ui.teamup.bean

data class ReportTypeBean(
    val count: Int,
    val list: List<ReportTypeItemBean>
)
