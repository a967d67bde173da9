package com.dalvetro.funchat.service.chat

import com.dalvetro.funchat.base.service.chat.models.ChatSession

/**
 * onEnd callback of the VIP dialog shown by ChatService.replyAcceptOperation.
 */
internal class ReplyAcceptVipCallback(
    private val service: ChatService,
    private val chatSession: ChatSession,
) : () -> Unit {
    /**
     * Runs however the VIP dialog ends, and releases this session's resources.
     */
    override fun invoke() {
        service.releaseSessionResources(chatSession)
    }
}
