/*
 * Click listener that forwards clicks to onMultiClick. It drops a repeat click on the same view id
 * that arrives within 500 ms of the last accepted one. A click on a different id is always
 * accepted and restarts tracking.
 */
package com.dalvetro.funchat.client.face_unity.listener

import android.view.View

/**
 *  description ： 单击事件复写，有效过滤第二次点击
 */
abstract class OnMultiClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    // Last clicked object id, initialized to an invalid id value.
    private var lastClickId = -1
    override fun onClick(v: View) {
        val cur = System.currentTimeMillis()
        val id = v.id
        if (lastClickId == id) {
            //经过多次clickListener复用，明确是连续点击时再判断是否过滤
            if (cur - lastClickTime < MULTI_CLICK_INTERVAL_MIS) {
                return
            }
            // The time is updated only for accepted clicks. For clicks at 0, 300 and 600 ms, 300
            // is dropped and 600 passes.
            lastClickTime = cur
            onMultiClick(v)
        } else {
            //记录第一次click的id和时间戳
            lastClickId = id
            lastClickTime = cur
            onMultiClick(v)
        }
    }

    protected abstract fun onMultiClick(v: View?)

    companion object {
        /** 认为是多次点击的简单时间间隔阈值500ms  */
        private const val MULTI_CLICK_INTERVAL_MIS = 500
    }
}
