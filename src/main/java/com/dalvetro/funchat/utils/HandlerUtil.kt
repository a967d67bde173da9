/*
 * Sends work either to the main thread, through a Handler on the main Looper, or to a shared
 * thread pool that is created on first use. After destroy, posts from other threads are dropped,
 * while execute builds a new pool.
 */
package com.dalvetro.funchat.utils

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object HandlerUtil {
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    private var threadPool: ThreadPoolExecutor? = null

    private fun invokeTask(task: (() -> Unit)?) {
        task?.invoke()
    }

    fun destroy() {
        threadPool?.let {
            it.shutdownNow()
            threadPool = null
        }
        mainHandler = null
    }

    fun execute(runnable: Runnable?) {
        try {
            if (runnable == null) return
            // getThreadPool builds the pool under the lock; the task runs outside it.
            getThreadPool()!!.execute(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun getThreadPool(): ThreadPoolExecutor? {
        if (threadPool == null) {
            // 初始化线程池
            threadPool = ThreadPoolExecutor(
                2,
                5,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                NamedThreadFactory("DC_COMMON_THREAD")
            )
        }
        return threadPool
    }

    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun post(task: (() -> Unit)?) {
        if (isMainThread()) {
            // On the main thread, the task runs at once and synchronously instead of being queued.
            invokeTask(task)
        } else if (task != null) {
            mainHandler?.post { invokeTask(task) }
        }
    }

    fun removeCallbacks(runnable: Runnable?) {
        // Affects only Runnables passed to post(delayMillis, runnable). post(task) wraps its task
        // in a new lambda, which cannot be matched here.
        mainHandler?.removeCallbacks(runnable ?: return)
    }

    fun removeCallbacksAndMessages() {
        mainHandler?.removeCallbacksAndMessages(null)
    }

    fun post(delayMillis: Int, runnable: Runnable?) {
        mainHandler?.postDelayed(runnable ?: return, delayMillis.toLong())
    }
}
