/*
 * Maps an ErrorCodes value's numeric code to a localized message read through AppResHelper. Each
 * branch matches one exact code. Any code not listed falls back to the no_network string, as do
 * 100302 and 100399.
 */
@file:JvmName("ExtKt")

package com.dalvetro.funchat.data.http

import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.data.R
import com.dalvetro.funchat.utils.helper.AppResHelper

fun ErrorCodes.getSummary(): String {
        val msg = when (code) {
            100100 -> AppResHelper.getStr(R.string.the_request_link_is_malformed)
            100101 -> AppResHelper.getStr(R.string.JSON_data_interpretation_failed)
            100102 -> AppResHelper.getStr(R.string.PB_data_interpretation_failed)
            100103 -> AppResHelper.getStr(R.string.the_request_type_is_incorrect)

            -500001 -> AppResHelper.getStr(R.string.insufficient_balance_error)

            -10000022 -> AppResHelper.getStr(R.string.not_a_VIP_user)

            100200 -> AppResHelper.getStr(R.string.no_domain_name_available)

            100300 -> AppResHelper.getStr(R.string.the_return_result_is_empty)
            100301 -> AppResHelper.getStr(R.string.okhttp_request_creation_failed)

            100302 -> AppResHelper.getStr(R.string.no_network)
            100399 -> AppResHelper.getStr(R.string.no_network)

            else -> AppResHelper.getStr(R.string.no_network)
        }
        return msg
    }
