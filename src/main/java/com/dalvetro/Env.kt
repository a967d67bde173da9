/*
 * Fixed app flags: debugMode is a compile-time constant, isWoohu always reads true, and isAurora
 * and isAnchor always read false.
 */
package com.dalvetro

object Env {

    /**
     * 用于标识不应该进入正式构建版本的调试代码，不能与当前的 build variant 概念混为一谈。
     */
    const val debugMode = false

    /**
     * 唤乎
     */
    val isWoohu: Boolean get() {
        return true
    }

    /**
     * 极光
     */
    val isAurora: Boolean get() {
        return false
    }
    /**
     * 主播
     */
    val isAnchor: Boolean get() {
        return false
    }
}
