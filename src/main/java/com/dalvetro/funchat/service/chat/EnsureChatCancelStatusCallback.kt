/*
 * Stops the bound chat session only when confirmed is true; a false result does nothing.
 */
package com.dalvetro.funchat.service.chat

import com.dalvetro.funchat.base.service.chat.models.ChatSession

/**
 * 确认聊天取消状态的回调，确认后停止聊天。
 */
internal class EnsureChatCancelStatusCallback(
    private val service: ChatService,
    private val chatSession: ChatSession
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            service.stopChat(chatSession)
        }
    }
}
