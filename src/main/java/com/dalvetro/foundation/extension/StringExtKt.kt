/*
 * Gathers small string helpers: number clamping, URL query building and parsing, lenient number
 * and boolean conversion, app-scheme checks, MD5 hashing, action-label lookup, phone matching and
 * file renaming.
 */
package com.dalvetro.foundation.extension

import android.net.Uri
import com.dalvetro.foundation.R
import com.dalvetro.funchat.utils.helper.AppResHelper
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

/**
 * Clamps to [1, max]: range(0, 5) = 1 and range(9, 5) = 5. If max is below 1, the result is always
 * 1.
 */
fun range(v: Int, max: Int): Int {
    return Math.max(1, Math.min(v, max))
}

/**
 * Each value is appended through its toString, and the URI builder handles encoding. If parsing
 * fails, the original string is returned unchanged.
 */
fun String.addUrlQueries(queries: Map<String, Any>): String {
    if (queries.isEmpty()) return this
    try {
        val uriBuilder = Uri.parse(this).buildUpon()
        queries.forEach { (k, v) -> uriBuilder.appendQueryParameter(k, v.toString()) }
        return uriBuilder.toString()
    } catch (e: Exception) {
        return this
    }
}

/**
 * Any non-numeric or overflowing text gives 0, so "12a" and "99999999999" both become 0.
 */
val String.coverToInt: Int
    get() = try {
        toInt()
    } catch (e: NumberFormatException) {
        0
    }

val String.coverToLong: Long
    get() = try {
        toLong()
    } catch (e: NumberFormatException) {
        0L
    }

/**
 * Only the listed words count as false, compared case-insensitively: "NO" and "Null" are false,
 * while "yes" or "abc" are true.
 */
val String.boolValue: Boolean
    get() {
        val keyList = arrayListOf("n", "no", "false", "0", "null")
        return !keyList.contains(lowercase(Locale.getDefault()))
    }

/**
 * A null string is never a scheme. Otherwise, the prefix can appear anywhere in the text.
 */
fun String?.isAppSchemes(): Boolean = this != null && contains("buliaoapp:/")

/**
 * Removes every occurrence of the scheme prefix, not just the leading one.
 */
val String.filterAppSchemes: String
    get() = replace("buliaoapp:/", "")

val String.md5: String
    get() {
        val instance = MessageDigest.getInstance("MD5")
        // toByteArray encodes the string as UTF-8 before hashing.
        val digest = instance.digest(toByteArray())
        val sig = BigInteger(1, digest).toString(16)
        // BigInteger drops leading zero digits, so the hex is padded back to the full 32
        // characters.
        return sig.padStart(32, '0')
    }

/**
 * Unknown keys map to an empty string, not to a placeholder label.
 */
fun String.findActionStrByKey(): String = when (this) {
    "show_boob" -> AppResHelper.getStr(R.string.show_boob)
    "lick" -> AppResHelper.getStr(R.string.lick)
    "show_pussy" -> AppResHelper.getStr(R.string.show_pussy)
    "take_it_off" -> AppResHelper.getStr(R.string.take_it_off)
    else -> ""
}

fun String?.isPhone(): Boolean {
    if (null == this) return false
    // This matches exactly 11 digits: a leading 1, then a digit from 3 to 9, then nine more
    // digits.
    return Pattern.matches("^[1]([3-9])[0-9]{9}$", this)
}

/**
 * This keeps everything from the last dot, so "photo.jpg".fileRename("a") gives "a.jpg". The
 * receiver must contain a dot.
 */
fun String.fileRename(newName: String): String = newName + substring(this.lastIndexOf("."))

val String.getParam: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>()
        // Only the text between the first and second "?" is parsed.
        val splitArray = this.split("?")
        if (splitArray.size > 1) {
            splitArray[1].split("&").forEach {
                val valueArray = it.split("=")
                // A pair is kept only with exactly one "=" and a non-empty key and value, so
                // "a=1&b=&c=2=3" gives {a=1}. Values stay undecoded strings, and a repeated key
                // keeps its last value.
                if (valueArray.size == 2 && valueArray[0].isNotEmpty() && valueArray[1].isNotEmpty()) {
                    map[valueArray[0]] = valueArray[1]
                }
            }
        }
        return map
    }
