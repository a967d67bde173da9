/*
 * Chat message kinds with integer codes; fromInt turns a raw code back into a kind, and unknown
 * codes become TEXT.
 */
package com.dalvetro.funchat.base.service.chat.constants

enum class ChatMessageType(val value: Int) {
    TEXT(0),
    ASK_GIFT(1),
    GIFT(2),
    SCREEN_RECORD(3),
    RECHARGE_SUCCESS(4),
    ACTION(5);

    companion object {
        /**
         * 从Int值转换为枚举
         */
        fun fromInt(value: Int): ChatMessageType {
            // For example, 4 gives RECHARGE_SUCCESS, while 9 or -1 gives TEXT.
            return when (value) {
                0 -> TEXT
                1 -> ASK_GIFT
                2 -> GIFT
                3 -> SCREEN_RECORD
                4 -> RECHARGE_SUCCESS
                5 -> ACTION
                else -> TEXT // 默认返回文本类型
            }
        }
    }
}
