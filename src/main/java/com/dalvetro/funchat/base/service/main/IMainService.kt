package com.dalvetro.funchat.base.service.main

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dalvetro.service.ComponentService

/**
 * Fetched through Services.main, which throws if no implementation has been registered yet.
 */
interface IMainService : ComponentService {
    /**
     * MainActivity
     */
    val mainActivityClass: Class<Activity>

    /**
     * 显示在线状态
     */
    fun showUserOnlineStatus(
        onlineStatus: Int,
        iv: View,
        tv: TextView,
        llParent: LinearLayout
    )
}
