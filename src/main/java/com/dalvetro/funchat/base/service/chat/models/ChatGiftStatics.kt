/*
 * Accumulates a gift count and a total value; clean resets both to zero.
 */
package com.dalvetro.funchat.base.service.chat.models

data class ChatGiftStatics(
    var count: Int,
    var value: Long
) {
    fun clean() {
        count = 0
        value = 0
    }
}
