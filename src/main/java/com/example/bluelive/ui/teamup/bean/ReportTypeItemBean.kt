/*
 * One report type entry: two name fields, creation time, identifier, status.
 */
package com.example.bluelive.ui.teamup.bean

data class ReportTypeItemBean(
    val cn_name: String,
    val create_time: String,
    val en_name: String,
    val report_type_id: String,
    val status: String
)
