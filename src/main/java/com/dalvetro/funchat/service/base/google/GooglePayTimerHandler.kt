/*
 * Counts two independent polls, local and Google, each on its own java.util.Timer thread that
 * fires at once and then every 30 seconds. Each tick passes the next count to the shared listener
 * until five have been sent, and then the task stops its own timer. Atomic running flags keep
 * repeated start calls from stacking timers. Stopping clears the timer, the task and the count, so
 * a restart counts from 1 again.
 */
package com.dalvetro.funchat.service.base.google

import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class GooglePayTimerHandler{

    /**
     * Called on the timer thread, not the main thread; when it is null, ticks still count but
     * nobody is told.
     */
    var listener: GooglePayTimerListener? = null

    // 本地轮询
    private var customTimer: Timer? = null
    private var customTimerTask: TimerTask? = null

    private var googleTimer: Timer? = null
    private var googleTimerTask: TimerTask? = null

    private var localCount: Long = 0

    private var googleCount: Long = 0

    private val customIntervalMs: Long = 30000 // 每次间隔  30s


    private val googleIntervalMs: Long = 30000 // 每次间隔  30s

    /**
     * Shared limit for both timers: ticks at 0, 30, 60, 90 and 120 s report counts 1 to 5, and the
     * tick at 150 s stops the timer.
     */
    private val maxPollCount = 5 // 最大拉取次数

    private val googleRunning = AtomicBoolean(false)

    private val customRunning = AtomicBoolean(false)


    companion object {
        private var instance: GooglePayTimerHandler? = null

        // Double-checked creation under the class lock; setInstance(null) makes the next call
        // build a fresh handler.
        fun getInstance(): GooglePayTimerHandler? {
            if (instance == null) {
                synchronized(GooglePayTimerHandler::class.java) {
                    if (instance == null) {
                        instance =
                            GooglePayTimerHandler()
                    }
                }
            }
            return instance
        }

        fun setInstance(handler: GooglePayTimerHandler?) {
            instance = handler
        }
    }


    fun startCustomTimer() {

        DCLog.i("GooglePayService", "startCustomTimer ,isCustomRunning: $customRunning")

        // The flag is set before scheduling, so a second call returns here instead of adding
        // another timer.
        if (customRunning.get()) return

        customRunning.set(true)

        // 创建Timer和TimerTask
        if (customTimer == null && customTimerTask == null) {
            customTimer = Timer()
            val task = CustomTimerTask()
            customTimerTask = task
            customTimer?.schedule(
                task,
                0,
                customIntervalMs
            )
        }
    }

    fun startGoogleTimer() {
        DCLog.i("GooglePayService", "startGoogleTimer")
        if (googleRunning.get()) return

        googleRunning.set(true)

        // 创建Timer和TimerTask
        if (googleTimer == null && googleTimerTask == null) {
            googleTimer = Timer()
            val task = GoogleCustomTimerTask()
            googleTimerTask = task
            googleTimer?.schedule(
                task,
                0,
                googleIntervalMs
            )
        }
    }


    // 停止本地拉取
    fun stopCustomTimer() {
        DCLog.i("GooglePayService", "stopCustomTimer 本地定时器暂停")
        customTimer?.cancel()
        customTimerTask?.cancel()

        customTimer = null
        customTimerTask = null

        customRunning.set(false)

        localCount = 0
    }

    // 停止Google拉取
    fun stopGoogleTimer() {
        DCLog.i("GooglePayService", "stopGoogleTimer Google定时器暂停")
        googleTimer?.cancel()
        googleTimerTask?.cancel()

        googleTimer = null
        googleTimerTask = null

        googleRunning.set(false)

        googleCount = 0
    }


    /**
     * Stops the Google timer first, then the local one; each stop only cancels references that are
     * not null, so it also works when that timer was never started.
     */
    fun stopTimer() {
        DCLog.i("GooglePayService", "GooglePayTimerHandler stopTimer")

        stopGoogleTimer()
        stopCustomTimer()
    }

    inner class CustomTimerTask : TimerTask() {
        override fun run() {

            DCLog.i("GooglePayService", "CustomTimerTask run localCount: $localCount")

            // Stopping from the timer thread is allowed, because Timer.cancel inside a task lets
            // this run finish and then ends the thread.
            if (localCount >= maxPollCount) {
                stopCustomTimer()
                return
            }

            localCount++

            listener?.updateLocalPolling(localCount)
        }
    }

    inner class GoogleCustomTimerTask : TimerTask() {
        override fun run() {

            DCLog.i("GooglePayService", "GoogleCustomTimerTask run googleCount: $googleCount")
            // 后台拉取次数达到上限
            if (googleCount >= maxPollCount) {
                stopGoogleTimer()

                // 终止重连
                Services.googlePayService.endConnectGooglePlay()

                return
            }

            googleCount++

            listener?.updateGooglePolling(googleCount)
        }
    }


}
