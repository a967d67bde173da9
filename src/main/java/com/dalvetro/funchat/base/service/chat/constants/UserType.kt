package com.dalvetro.funchat.base.service.chat.constants

/**
 * 用户类型
 */
enum class UserType {
    /**
     * Only two roles: the side that pushes a stream and the side that watches.
     */
    STREAMER,       // 推流者
    AUDIENCE        // 观众
}
