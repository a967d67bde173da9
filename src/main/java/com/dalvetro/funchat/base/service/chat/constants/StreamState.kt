package com.dalvetro.funchat.base.service.chat.constants

/**
 * 流状态
 */
enum class StreamState {
    /**
     * Listed in lifecycle order, from setup to stop.
     */
    INITIALIZED,    // 已初始化
    CONNECTING,     // 连接中
    STREAMING,      // 推流中
    STOPPED         // 已停止
}
