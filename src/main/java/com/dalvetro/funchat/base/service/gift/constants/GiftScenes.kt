package com.dalvetro.funchat.base.service.gift.constants

/**
 * Converted by asPbScenes; a new entry must be added there too.
 */
enum class GiftScenes(val value: Int) {
    IM(0), // 私聊
    CHAT(1); // 1v1 聊天
}
