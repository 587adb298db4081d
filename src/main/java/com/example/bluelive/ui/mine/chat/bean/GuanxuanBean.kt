/*
 * Wraps one non-null Data record together with a message string and a status string.
 */
package com.example.bluelive.ui.mine.chat.bean

data class GuanxuanBean(
    val data: Data,
    val msg: String,
    val status: String
)
