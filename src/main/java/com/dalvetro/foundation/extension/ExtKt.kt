/*
 * Gives each relationship status its localized label, and falls back to a "none" string for any
 * status without its own entry.
 */
package com.dalvetro.foundation.extension

import com.dalvetro.foundation.R
import com.dalvetro.funchat.base.service.base.account.constants.RelationshipStatus
import com.dalvetro.funchat.utils.helper.AppResHelper

fun RelationshipStatus.desc(): String {
    return when (this) {
        RelationshipStatus.SINGLE -> AppResHelper.getStr(R.string.single)
        RelationshipStatus.MARRIED -> AppResHelper.getStr(R.string.married)
        RelationshipStatus.SECRET -> AppResHelper.getStr(R.string.secret)
        RelationshipStatus.DIVORCED -> AppResHelper.getStr(R.string.divorced)
        else -> AppResHelper.getStr(R.string.none)
    }
}
