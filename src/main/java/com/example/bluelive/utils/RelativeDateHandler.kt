package com.example.bluelive.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A time (Unix seconds, or milliseconds) as the time passed since: 刚刚, N分钟前, N小时前, N天前,
 * then the date.
 */
object RelativeDateHandler {
    @JvmStatic
    fun format(time: Long): String {
        val millis = if (time < 100_000_000_000L) time * 1000 else time
        val minutes = (System.currentTimeMillis() - millis) / 60_000
        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 24 * 60 -> "${minutes / 60}小时前"
            minutes < 30 * 24 * 60 -> "${minutes / (24 * 60)}天前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
        }
    }

    @JvmStatic
    fun format(time: String?): String = time?.toLongOrNull()?.let { format(it) } ?: time.orEmpty()
}
