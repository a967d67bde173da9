/*
 * Releases the bound session's fake chat page when invoked; it takes no input.
 */
package com.dalvetro.funchat.service.chat

import com.dalvetro.funchat.base.service.chat.models.ChatSession

/**
 * 回复接受时取消操作的回调。
 */
internal class ReplyAcceptCancelCallback(
    private val service: ChatService,
    private val chatSession: ChatSession
) : () -> Unit {

    override fun invoke() {
        service.releaseFakeChatPage(chatSession)
    }
}
