package com.example.bluelive.utils

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the app shows and sends them; the server's timestamps are in seconds.
 */
object DateUtils {
    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun fromSeconds(seconds: Any?): Date? = seconds?.toString()?.toLongOrNull()?.let { Date(it * 1000) }

    @JvmStatic
    fun getTime(date: Date): String = format("yyyy-MM-dd", date)

    @JvmStatic
    fun getTime2(date: Date): String = format("yyyy-MM-dd HH:mm", date)

    @JvmStatic
    fun getYearTime(date: Date): String = format("yyyy", date)

    @JvmStatic
    fun getMonthTime(date: Date): String = format("MM", date)

    @JvmStatic
    fun getDayTime(date: Date): String = format("dd", date)

    /** A "yyyy-MM-dd" date as a timestamp in seconds, or "" when it is not such a date. */
    @JvmStatic
    fun date2TimeStamp(date: String): String = try {
        (SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)!!.time / 1000).toString()
    } catch (e: ParseException) {
        ""
    }

    @JvmStatic
    fun timeStamp2Date(seconds: Any?): String = fromSeconds(seconds)?.let { format("yyyy-MM-dd HH:mm", it) } ?: ""

    @JvmStatic
    fun timeStamp2DateMonth(seconds: Any?): String = fromSeconds(seconds)?.let { format("MM月dd日 HH:mm", it) } ?: ""

    @JvmStatic
    fun timeStampDay(seconds: Any?): String = fromSeconds(seconds)?.let { format("dd", it) } ?: ""

    @JvmStatic
    fun timeStampDay2(seconds: Any?): String = fromSeconds(seconds)?.let { format("yyyy-MM-dd", it) } ?: ""

    @JvmStatic
    fun timeStampMonth(seconds: Any?): String = fromSeconds(seconds)?.let { format("M", it) } ?: ""

    /**
     * Compares two "yyyy-MM-dd HH:mm" times: 1 when the second is earlier, 2 when they are the
     * same, 3 when the second is later; 0 (with a message) when either cannot be read.
     */
    @JvmStatic
    fun timeCompare(context: Context?, first: String, second: String): Int {
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        return try {
            val a = parser.parse(first)!!.time
            val b = parser.parse(second)!!.time
            when {
                b < a -> 1
                b == a -> 2
                else -> 3
            }
        } catch (e: ParseException) {
            ToastUtils.showShort("请先选择开始时间")
            0
        }
    }
}
