/*
 * One report item whose report_type_id also appears on ReportTypeItemBean.
 */
package com.example.bluelive.ui.teamup.bean

data class ReportListItemBean(
    val report_item_id: String,
    val report_type_id: String,
    val status: String,
    val title: String
)
