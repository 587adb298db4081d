package com.example.bluelive.utils

/** How long ago a time in seconds since 1970 was: 刚刚, N分钟前, N小时前, N天前, N个月前, N年前. */
object RelativeDateHandler {
    @JvmStatic
    fun format(seconds: String?): String = seconds?.toLongOrNull()?.let { format(it) } ?: ""

    @JvmStatic
    fun format(seconds: Long): String {
        val ago = System.currentTimeMillis() / 1000 - seconds
        return when {
            ago < 60 -> "刚刚"
            ago < 3600 -> "${ago / 60}分钟前"
            ago < 86400 -> "${ago / 3600}小时前"
            ago < 30 * 86400L -> "${ago / 86400}天前"
            ago < 365 * 86400L -> "${ago / (30 * 86400L)}个月前"
            else -> "${ago / (365 * 86400L)}年前"
        }
    }
}
