/*
 * Defines five built-in chat accounts, each pairing an AccountInfo with a fixed uid, a localized
 * display name and a bundled asset image path, all bound to IMChatType.SYSTEM. The private
 * constructor means the companion's instances are the only ones. isSystemAccount and
 * searchSystemIMAccount each list the same uids, so adding an account means updating the constant,
 * the instance and both lookups.
 */
package com.dalvetro.funchat.service.im.models

import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.im.constants.IMChatType
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.utils.helper.AppResHelper

class IMSystemAccount private constructor(
    val account: AccountInfo,
    val bindingType: IMChatType
) {
    /**
     * The five instances are created when the companion is first initialized, so each display name
     * is read through AppResHelper once at that moment and then kept.
     */
    companion object {
        const val callRecordsUID = 555L
        const val secretaryUID = 888L
        const val visitorsUID = 999L
        const val scoreUID = 777L
        const val timelineUID = 666L

        val secretary = IMSystemAccount(
            AccountInfo.basic(
                secretaryUID,
                AppResHelper.getStr(R.string.system_messages),
                "flutter_assets/assets/im/ic_con_system.png"
            ), IMChatType.SYSTEM
        )

        val visitors = IMSystemAccount(
            AccountInfo.basic(
                visitorsUID,
                AppResHelper.getStr(R.string.visitors),
                "flutter_assets/assets/im/ic_con_visitors.png"
            )
            , IMChatType.SYSTEM
        )

        val timeline = IMSystemAccount(
            AccountInfo.basic(
                timelineUID,
                AppResHelper.getStr(R.string.dynamic_notifications),
                "flutter_assets/assets/im/ic_con_timeline.png"
            )
            , IMChatType.SYSTEM
        )

        val callRecords = IMSystemAccount(
            AccountInfo.basic(
                callRecordsUID,
                AppResHelper.getStr(R.string.my_calls),
                "flutter_assets/assets/im/ic_con_call_records.png"
            ), IMChatType.SYSTEM
        )

        val score = IMSystemAccount(
            AccountInfo.basic(
                scoreUID,
                AppResHelper.getStr(R.string.user_impressions),
                "flutter_assets/assets/im/ic_con_score.png"
            ), IMChatType.SYSTEM
        )

        /**
         * Checks only the five uid constants; for example 777 returns true and 1000 returns false.
         */
        fun isSystemAccount(uid: Long): Boolean = when (uid) {
            secretaryUID, visitorsUID, scoreUID, callRecordsUID, timelineUID -> true
            else -> false
        }

        /**
         * Returns the shared AccountInfo held by the matching instance, and null for any uid
         * outside the five constants.
         */
        fun searchSystemIMAccount(uid: Long): AccountInfo? = when (uid) {
            secretaryUID -> secretary.account
            visitorsUID -> visitors.account
            callRecordsUID -> callRecords.account
            scoreUID -> score.account
            timelineUID -> timeline.account
            else -> null
        }
    }
}
