package com.dalvetro.uikit.callback

/**
 * 无网络模板页面刷新按钮点击事件
 */
interface NoInternetRefreshOnClick {

    /**
     * 刷新按钮点击事件
     */
    fun onClick()
}
