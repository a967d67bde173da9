/*
 * Compares dotted numeric version strings and tests whether a version falls inside a "start-end"
 * range. compareVersion walks the parts in pairs and returns -1, 0 or 1. isBelong first passes
 * both bounds and the version through cleanVersion, so letters such as a leading "v" do not reach
 * the integer parsing.
 */
package com.dalvetro.foundation.updater

import java.util.regex.Pattern

object VersionUtil {

    /**
     * Each part is parsed with Integer.parseInt, so an empty or non-numeric part throws
     * NumberFormatException. Example: "1.2.10" against "1.2.9" stops at index 2 with diff 1 and
     * returns 1.
     */
    fun compareVersion(version1: String, version2: String): Int {
        if (version1 == version2) return 0
        val versionArr1 = version1.split("\\.".toRegex()).toTypedArray()
        val versionArr2 = version2.split("\\.".toRegex()).toTypedArray()
        var idx = 0
        var minLen = versionArr1.size.coerceAtMost(versionArr2.size)
        var diff = 0
        while (idx < minLen) {
            diff = Integer.parseInt(versionArr1[idx]) - Integer.parseInt(versionArr2[idx])
            if (diff != 0) {
                break
            }
            idx++
        }
        // Any nonzero difference is reduced to its sign.
        if (diff != 0) {
            diff = if (diff > 0) 1 else -1
        } else {
            // Common parts are equal: any non-zero remaining part decides
            var i = idx
            // Example: "1.2.0" against "1.2" leaves only "0" over, so neither loop returns and the
            // result is 0. "1.2.1" against "1.2" returns 1.
            val len1 = versionArr1.size
            while (i < len1) {
                if (Integer.parseInt(versionArr1[i]) > 0) {
                    return 1
                }
                i++
            }
            i = idx
            val len2 = versionArr2.size
            while (i < len2) {
                if (Integer.parseInt(versionArr2[i]) > 0) {
                    return -1
                }
                i++
            }
        }
        return diff
    }

    /**
     * A null range matches every version. The range must contain a "-", otherwise split[1] throws.
     * Both bounds are inclusive, so "1.0-2.0" accepts "v1.5" and also "2.0".
     */
    fun isBelong(version: String, vsRange: String?): Boolean {
        if (vsRange == null) {
            return true
        }
        val split = vsRange.split("-".toRegex()).toTypedArray()
        val mVersionStart: String = cleanVersion(split[0])
        val mVersionEnd: String = cleanVersion(split[1])
        val mVersion: String = cleanVersion(version)
        return compareVersion(mVersionStart, mVersion) <= 0 && compareVersion(mVersion, mVersionEnd) <= 0
    }

    // Keeps only digits and dots, dropping empty parts
    private fun cleanVersion(version: String): String =
        Pattern.compile("[^0-9.]").matcher(version).replaceAll("")
            .split(".").filter { it.isNotEmpty() }.joinToString(".")

    // Keeps only digits and the first dot so the version parses as a double
    private fun trimVersion(version: String): String {
        var charSequence = Pattern.compile("[^0-9.]").matcher(version).replaceAll("")
        var startFlag = false
        var start = 0
        var end = charSequence.length - 1
        while (start <= end) {
            val value = if (!startFlag) charSequence[start] else charSequence[end]
            val match = value.toInt() <= ' '.toInt()
            if (!startFlag) {
                if (!match) startFlag = true else start++
            } else {
                if (!match) break else end--
            }
        }
        charSequence = charSequence.subSequence(start, end + 1).toString()
        if (charSequence.contains(".")) {
            val before = charSequence.substring(0, charSequence.indexOf(".") + 1)
            val after = charSequence.substring(charSequence.indexOf("."))
            return before + after.replace(".", "")
        }
        return charSequence
    }
}
