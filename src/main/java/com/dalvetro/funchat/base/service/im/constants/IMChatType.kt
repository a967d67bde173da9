/*
 * Converts Rong conversation types into the app's own chat types, keeping an integer code for
 * each.
 */
package com.dalvetro.funchat.base.service.im.constants

import io.rong.imlib.model.Conversation

// IM聊天类型
enum class IMChatType(val type: Int) {
    // 单聊
    PRIVATE(1),
    // 系统会话
    SYSTEM(6),
    // 不支持的聊天类型
    UNSUPPORTED(-1);

    companion object {
        /**
         * Only PRIVATE and SYSTEM map through; any other Rong conversation type becomes
         * UNSUPPORTED, whose code is -1.
         */
        fun fromRongChatType(type: Conversation.ConversationType): IMChatType {
            return when (type) {
                Conversation.ConversationType.PRIVATE -> PRIVATE
                Conversation.ConversationType.SYSTEM -> SYSTEM
                else -> UNSUPPORTED
            }
        }
    }
}
