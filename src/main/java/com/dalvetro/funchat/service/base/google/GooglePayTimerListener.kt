package com.dalvetro.funchat.service.base.google

/**
 * Both callbacks receive the 1-based tick count, invoked on the handler's timer thread.
 */
interface GooglePayTimerListener {

    /**
     * 不断更新 本地轮询 进度
     */
    fun updateLocalPolling(lastQueryDuration : Long)

    /**
     * 不断更新 Google轮询 进度
     */
    fun updateGooglePolling(reconnectCount: Long)

}
