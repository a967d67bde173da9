package com.dalvetro.funchat.base.service.biz_dialog

import android.app.Activity

/**
 *   确定那个dialog在显示和显示弹框的条件及资格
 */
interface IWindow {
    /**
     * 显示弹窗
     */
    fun showDialog(activity: Activity?=null): Boolean

    /**
     * 不显示弹窗
     */
    fun dismissBizDialog()
}
