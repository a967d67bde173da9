/*
 * Builds request signatures. signParams sorts the parameters by key into a "key=value" string
 * joined with "&", hashes it with MD5, and upper-cases the hash. It can optionally return only a
 * slice of that hash. uid and ticket expose the current account's values, with an empty ticket
 * when none is set.
 */
package com.dalvetro.foundation.utils

import android.text.TextUtils
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.MD5
import java.util.Locale

object APISigner {

    /**
     * Keys are sorted case-sensitively, even when ignoreCase lowers them for output. Any exception
     * gives null, which signParams turns into an empty signature.
     */
    private fun buildSortedQuery(paraMap: Map<String, String>, ignoreCase: Boolean): String? {
        try {
            val sortedList = paraMap.entries.sortedWith { o1, o2 ->
                o1.key.compareTo(o2.key)
            }
            val sortedString = StringBuilder()
            for (entry in sortedList) {
                if (!TextUtils.isEmpty(entry.key)) {
                    val key = if (ignoreCase) entry.key.lowercase() else entry.key
                    sortedString.append(key + "=" + entry.value)
                }
                if (sortedList.lastIndex != sortedList.indexOf(entry))
                    sortedString.append("&")
            }
            return sortedString.toString()
        } catch (e: Exception) {
            return null
        }
    }

    val uid: Long
        get() = Services.account.uid

    val ticket: String
        get() = Services.account.ticket ?: ""

    fun signParams(params: Map<String, String>, indexN: Int = 0, indexM: Int = 0): String {
        //去空并排序
        val signParams: String? = buildSortedQuery(params, false)
        val md5Hash: String? = MD5.generate(signParams ?: return "")
        val upperCaseMd5: String = md5Hash?.uppercase(Locale.getDefault()) ?: ""
        // A slice is taken only when 0 <= indexN < indexM <= hash length. The defaults of 0 and 0
        // return the full hash, while indexN 8 and indexM 24 return its middle 16 characters.
        if (indexN in 0..<indexM && indexM <= upperCaseMd5.length) {
            return upperCaseMd5.substring(indexN, indexM)
        }
        return upperCaseMd5
    }
}
