/*
 * Steps a chat fragment takes to give its layout binding the view model, the session data and the
 * click handlers.
 */
package com.dalvetro.funchat.client.chat.fragment

import com.dalvetro.funchat.base.service.chat.models.ChatSession

interface IDataBindingDelegate {

    /**
     * 设置布局数据源
     */
    fun setDataBindingVM()

    /**
     * 设置会话数据
     */
    fun setDataBindingSession(data: ChatSession)

    /**
     * 设置点击事件Click
     */
    fun setDataBindingClick()
}
