/*
 * Formats time for display in three ways. getTimeFromNow turns a timestamp into relative "N units
 * ago" text using coarse calendar approximations. The formatHour, formatMinute and formatSecond
 * functions split a seconds count into two-digit clock fields. The third way formats absolute
 * dates with SimpleDateFormat instances cached per thread and per pattern. All unit conversions
 * use integer division, so every step truncates toward zero.
 */
package com.dalvetro.foundation.utils

import android.annotation.SuppressLint
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.helper.AppResHelper.getStr
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object TimeUtils {

    /**
     * A month is 30 days here, so a year is 360 days. For example, 400 days gives 13 months, which
     * gives 1 year.
     */
    private fun toYears(date: Long) = toMonths(date) / 12

    private fun toDays(date: Long) = toHours(date) / 24

    /**
     * 将时间换算成 月

     * @param date 相差时间毫秒
     */
    private fun toMonths(date: Long) = toDays(date) / 30

    /**
     * 将时间换算成 时

     * @param date 相差时间毫秒
     */
    private fun toHours(date: Long) = toMinutes(date) / 60

    /**
     * 将时间换算成 分

     * @param date 相差时间毫秒
     */
    private fun toMinutes(date: Long) = toSeconds(date) / 60

    /**
     * 将时间换算成 秒

     * @param date 相差时间毫秒
     */
    private fun toSeconds(date: Long) = date / 1000

    /**
     * A zero or negative count is shown as 1, so a diff of 500 ms reads "1" followed by the
     * seconds text rather than "0".
     */
    private fun formatTimeUnit(unit: Long, suffix: String): String {
        val fmtUnit = (if (unit <= 0) 1 else unit).toString()
        return "$fmtUnit $suffix"
    }

    /**
     * 将秒数换算成 小时
     */
    fun formatHour(seconds: Int): String {
        // Hours are not capped at 24: 90000 seconds gives "25".
        val formatLong = seconds / 3600
        return if (formatLong < 10) {
            "0$formatLong"
        } else {
            "$formatLong"
        }
    }

    /**
     * 将秒数换算成 分钟
     */
    fun formatMinute(seconds: Int): String {
        // Minutes within the current hour: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 =
        // 2, shown as "02".
        val formatLong = seconds % 3600 / 60
        return if (formatLong < 10) {
            "0$formatLong"
        } else {
            "$formatLong"
        }
    }

    /**
     * 将秒数换算成 秒
     */
    fun formatSecond(seconds: Int): String {
        // Taking % 3600 and then % 60 equals a single % 60: 3725 seconds gives 5, shown as "05".
        val formatLong = seconds % 3600 % 60
        return if (formatLong < 10) {
            "0$formatLong"
        } else {
            "$formatLong"
        }
    }

    /**
     * Each thread gets its own map, so a cached SimpleDateFormat, which is not thread-safe, is
     * only ever used by the thread that created it.
     */
    private val dateFormatCache = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return HashMap()
        }
    }

    /**
     * 使用ThreadLocal缓存SimpleDateFormat，提升SimpleDateFormat的创建效率
     *
     * @param pattern 格式化的格式
     * @return 可缓存的DateFormat
     */
    @SuppressLint("SimpleDateFormat")
    fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        val cache = dateFormatCache.get()
        var dateFormat = cache[pattern]
        if (dateFormat == null) {
            // The locale is fixed to CHINA for every pattern, which affects localized month and
            // weekday names.
            dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
            cache[pattern] = dateFormat
        }
        return dateFormat
    }

    /**
     * 获取相差时间

     * @param ts 时间戳
     */
    fun getTimeFromNow(ts: Long): String {
        val secondsAgo = getStr(R.string.seconds_ago)
        val minutesAgo = getStr(R.string.minutes_ago)
        val hoursAgo = getStr(R.string.hours_ago)
        val days_ago = getStr(R.string.days_ago)
        val months_ago = getStr(R.string.months_ago)
        val years_ago = getStr(R.string.years_ago)

        // A timestamp in the future makes diff negative, which falls into the seconds branch and
        // is shown as "1" second.
        val diff = System.currentTimeMillis() - ts
        return when {
            diff < 1000 * 60 -> formatTimeUnit(toSeconds(diff), secondsAgo)
            diff < 1000 * 60 * 60 -> formatTimeUnit(toMinutes(diff), minutesAgo)
            diff < 1000 * 60 * 60 * 24 -> formatTimeUnit(toHours(diff), hoursAgo)
            // A diff of 24 to under 48 hours shows the "yesterday" string instead of a day count.
            diff < 1000 * 60 * 60 * 24 * 2 -> getStr(R.string.yesterday)
            // The 1000L makes this product a Long. 30 days is 2,592,000,000 ms, which overflows
            // Int, while the 2-day bound of 172,800,000 ms above still fits.
            diff < 1000L * 60 * 60 * 24 * 30 -> formatTimeUnit(toDays(diff), days_ago)
            // Below 360 days the text counts months: a 45-day diff gives toMonths = 1.
            diff < 1000L * 60 * 60 * 24 * 30 * 12 -> formatTimeUnit(toMonths(diff), months_ago)
            else -> formatTimeUnit(toYears(diff), years_ago)
        }
    }

    /**
     * Uses the calling thread's cached formatter for the pattern; the date is rendered in the
     * formatter's time zone, which defaults to the device's.
     */
    fun millis2String(mills: Long, defaultPattern: String = "yyyy-MM-dd"): String {
        return getSafeDateFormat(defaultPattern).format(Date(mills))
    }
}
