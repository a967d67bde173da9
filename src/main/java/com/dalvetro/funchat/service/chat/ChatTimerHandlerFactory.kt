/*
 * Builds a new ChatTimerHandler on every call; nothing is cached or shared.
 */
package com.dalvetro.funchat.service.chat

import com.dalvetro.funchat.service.chat.helpers.ChatTimerHandler

/**
 * [ChatTimerHandler] 工厂。
 */
internal object ChatTimerHandlerFactory : () -> ChatTimerHandler {

    override fun invoke(): ChatTimerHandler = ChatTimerHandler()
}
