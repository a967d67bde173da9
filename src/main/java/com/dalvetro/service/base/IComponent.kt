/*
 * Lifecycle callbacks that ComponentController invokes on register and unregister.
 */
package com.dalvetro.service.base

interface IComponent {
    /**
     * 组件创建时调用
     */
    fun onCreate()

    /**
     * 组件停止时调用
     */
    fun onStop()
}
