package com.dalvetro.funchat.service.chat.helpers

/** Callback for timer ticks during a chat call. */
interface ChatTimerListener {
    /**
     * Values are in ms; -1000 signals the countdown or call timer has ended.
     */
    fun updateCountDownData(timerTime: Long)
    fun updateChatTimeData(timerTime: Long)
}
