/*
 * Counts call duration and an optional balance countdown on one Timer that ticks every second,
 * starting at once. startChatTimer seeds the duration and starts the Timer only if none is
 * running. Each tick adds 1000 ms to the duration and reports it to listener; if a countdown is
 * set, the tick also reports the countdown reduced by 1000 ms. startCountdown and stopCountdown
 * only change the countdown value, so countdown ticks reach the listener only while the chat timer
 * runs.
 */
package com.dalvetro.funchat.service.chat.helpers

import android.util.Log

import com.dc.pb.proto.PbPush

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicLong

/**
 * 通话计时器管理器
 *
 * 负责：
 * ① 通话时长计时（1s 精度）并通过 [ChatTimerListener] 回调给外部
 * ② 余额即将耗尽时的倒计时，并通过 [ChatTimerListener] 回调给外部
 *
 * 生命周期：startChatTimer / startCountdown → stopChatTimer / stopCountdown
 */
class ChatTimerHandler {

    var listener: ChatTimerListener? = null

    private var chatTimer: Timer? = null
    private var chatTimerTask: TimerTask? = null
    private val chatTimerInterval: Long = 1000
    private val callTime = AtomicLong(0)
    /**
     * Long.MAX_VALUE is the value meaning no countdown is running.
     */
    private val countdownMs = AtomicLong(Long.MAX_VALUE)

    // ── Public API ──────────────────────────────────────────────────────

    fun startChatTimer(initialCallTime: Long) {
        if (chatTimer == null && chatTimerTask == null) {
            // A negative or zero start value begins the count from 0.
            callTime.set(if (initialCallTime <= 0) 0 else initialCallTime)
            chatTimer = Timer()
            chatTimerTask = CustomTimerTask()
            // A zero delay means the first tick runs at once, so a start value of 5000 is first
            // reported as 6000.
            chatTimer?.schedule(chatTimerTask, 0, chatTimerInterval)
        }
    }

    fun startCountdown(notice: PbPush.PbCurrencyNotEnoughNotice) {
        // For 10 seconds left this stores 10000. Ticks then report 9000, 8000 and so on down to 0,
        // then -1000, and -1000 again on each later tick.
        countdownMs.set(notice.getLessSecond() * 1000L)
    }

    fun stopChatTimer() {
        chatTimer?.cancel()
        chatTimerTask?.cancel()
        chatTimer = null
        chatTimerTask = null
        // -1000 is sent as the end-of-call value; callTime is not reset, so getCallTime still
        // returns the last count.
        listener?.updateChatTimeData(-1000L)
    }

    fun stopCountdown() {
        countdownMs.set(Long.MAX_VALUE)
    }

    fun getCallTime(): Long = callTime.get()

    // ── Internal ─────────────────────────────────────────────────────────

    /** 每秒执行一次：更新倒计时与通话时长 */
    inner class CustomTimerTask : TimerTask() {

        override fun run() {
            // Long.MAX_VALUE 表示未开启倒计时
            if (countdownMs.get() in 0..(Long.MAX_VALUE - 1)) {
                Log.i("ChatTimerHandler", "countdownMs.get():${countdownMs.get()}")
                listener?.updateCountDownData(countdownMs.updateAndGet { it - 1000L })
            } else if (countdownMs.get() < 0) {
                listener?.updateCountDownData(-1000L)
            }
            // Callbacks run on the Timer thread, not the main thread.
            listener?.updateChatTimeData(callTime.addAndGet(1000))
        }
    }
}
