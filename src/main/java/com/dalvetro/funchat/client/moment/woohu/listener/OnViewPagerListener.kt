/*
 * Callbacks a paging view reports to its host: once after setup, when a page is released, and when
 * a page is selected.
 */
package com.dalvetro.funchat.client.moment.woohu.listener

import android.view.View

interface OnViewPagerListener {
    /**
     * 初始化
     */
    fun onInitComplete(view: View)

    /**
     * 释放page
     */
    fun onPageRelease(isNext: Boolean, position: Int, view: View)

    /**
     * page选中
     */
    fun onPageSelected(position: Int, isBottom: Boolean, view: View)
}
