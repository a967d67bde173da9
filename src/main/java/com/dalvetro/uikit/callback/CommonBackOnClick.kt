/*
 * Back and action button callbacks; onClickAction defaults to doing nothing.
 */
package com.dalvetro.uikit.callback

interface CommonBackOnClick {

    /**
     * 操作按钮点击事件
     */
    fun onClickAction() {}

    /**
     * 返回键点击事件
     */
    fun onClickBack()
}
