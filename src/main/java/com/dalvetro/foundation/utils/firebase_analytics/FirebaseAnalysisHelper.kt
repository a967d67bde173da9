/*
 * Sends analytics to Firebase, either as plain events with string parameters or as timed page
 * events. Start stores a PageEventInfo under its event ID in a shared map, end removes it and
 * reports the duration and page pair, and cancel drops it without reporting. The timed methods
 * work only on the main thread.
 */
package com.dalvetro.foundation.utils.firebase_analytics

import android.util.ArrayMap

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dalvetro.foundation.utils.firebase_analytics.model.PageEventInfo
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil

object FirebaseAnalysisHelper {
    const val TAG = "FirebaseAnalysisHelper"
    /**
     * Holds one pending start record per event ID. ArrayMap is not synchronized, so it is touched
     * only after a main-thread check or from the HandlerUtil.post callback.
     */
    private val pageEventInfos = ArrayMap<String, PageEventInfo>()


    private fun reportPageStats(eventId: String, duration: Long, source: String) {
        val firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(eventId, ParametersBuilder().apply {
            // Parameter keys are the event ID plus a suffix, so event "pay" gets the keys
            // "pay_Duration" and "pay_Source".
            param(buildEventKey(eventId, "Duration"), duration)
            param(buildEventKey(eventId, "Source"), source)
        }.bundle)
    }

    private fun buildEventKey(eventID: String, paramName: String): String {
        return "${eventID}_${paramName}"
    }

    private fun logThreadError(methodName: String, eventID: String, page: String?, time: Long?) {
        DCLog.e(
            TAG,
            "${methodName} error, 在子线程中调用(Thread: ${Thread.currentThread()}), eventID:${eventID}, page${page}, time:${time}"
        )
        // The removal is queued through HandlerUtil.post instead of being done on the calling
        // thread. Any wrong-thread call therefore also discards that event's pending start record.
        HandlerUtil.post {
            pageEventInfos.remove(eventID)
        }
    }

    /**
     * 普通事件
     */
    @JvmStatic
    fun sendEvent(eventID: String, map: Map<String, String>? = null) {
        val firebaseAnalytics = Firebase.analytics
        val bundleBuilder = ParametersBuilder().apply {
            // A null map sends the event with an empty parameter bundle.
            map?.forEach { param(it.key, it.value) }
        }
        firebaseAnalytics.logEvent(eventID, bundleBuilder.bundle)
    }

    /**
     * 页面操作统计事件，取消统计
     * 约束，必须在主线程调用
     */
    fun pageEventCancel(eventID: String) {
        if (!HandlerUtil.isMainThread()) {
            logThreadError("pageEventCancel", eventID, null, null)
            return
        }
        DCLog.i(TAG, "pageEventCancel eventID: $eventID")
        pageEventInfos.remove(eventID)
    }

    /**
     * 页面操作统计事件，结束统计
     *
     * 约束：必须在主线程调用
     */
    fun pageEventEnd(eventID: String, endPage: String) {
        if (!HandlerUtil.isMainThread()) {
            logThreadError("pageEventEnd", eventID, endPage, null)
            return
        }
        val endTime = System.currentTimeMillis()
        val containEvent = pageEventInfos.containsKey(eventID)
        DCLog.i(
            TAG,
            "pageEventEnd eventID: $eventID, page: $endPage,  endTime:$endTime, containEvent:$containEvent"
        )
        if (containEvent) {
            val info = pageEventInfos.remove(eventID)!!
            // For example, start("pay", "Home", 1000) followed by an end on "Shop" at 4000 gives a
            // duration of 3000 and the source "Home——Shop". Ending on "Home" instead gives the
            // source "Home". The duration is measured against System.currentTimeMillis, so the
            // start time must come from that same clock.
            val duration: Long = endTime - info.startTime
            val source: String =
                if (info.startPage == endPage) endPage else "${info.startPage}——${endPage}"

            // A zero or negative duration is still reported; the only difference is that it is
            // logged at error level.
            if (duration > 0) {
                DCLog.i(
                    TAG,
                    "pageEventEnd 正常上报 页面操作统计 eventID: $eventID Duration：${duration}, Source: $source"
                )
            } else {
                DCLog.e(
                    TAG,
                    "pageEventEnd 异常上报 页面操作统计 eventID: $eventID Duration：${duration}, Source: $source"
                )
            }

            reportPageStats(
                eventID,
                duration = duration,
                source = source
            )

        } else {
            DCLog.e(
                TAG,
                "pageEventCancel 异常，缺失 pageEventStart 调用 eventID: $eventID"
            )
            pageEventInfos.remove(eventID)
        }
    }

    /**
     * 页面操作统计事件，开始统计
     * 约束，必须在主线程调用
     */
    fun pageEventStart(eventID: String, page: String, time: Long) {
        if (!HandlerUtil.isMainThread()) {
            logThreadError("pageEventStart", eventID, page, time)
            return
        }
        DCLog.i(
            TAG,
            "pageEventStart eventID: $eventID, page: $page,  time: $time  是否存在旧的event数据：${
                pageEventInfos.containsKey(
                    eventID
                )
            }"
        )
        // A second start with the same ID overwrites the first one, which resets both the start
        // time and the start page.
        pageEventInfos[eventID] = PageEventInfo(eventID, page, startTime = time)
    }
}
