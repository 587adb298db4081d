/*
 * Pairs a required string payload with a required string status.
 */
package com.example.bluelive.ui.mine.chat.bean

data class FileUpdateBean(
    val data: String,
    val status: String
)
