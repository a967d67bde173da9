/*
 * Picks the chat screen from a ChatSession. A null session, or one that is not calling, answering
 * or chatting, yields DEFAULT.
 */
@file:JvmName("ChatUIStateKt")

package com.dalvetro.funchat.base.service.chat.constants

import com.dalvetro.funchat.base.service.chat.models.ChatSession

fun chatSessionCoverToUIState(session: ChatSession?): ChatUIState {
    if (session == null) return ChatUIState.DEFAULT
    return if (session.isCalling || session.isAnswering) ChatUIState.CALLING
    else if (session.isChatting) {
        // An anchor PGC session shows video even when it is not a video chat.
        if (session.isVideoChat || session.isAnchorPGCScene) ChatUIState.VIDEO_CHAT
        else ChatUIState.AUDIO_CHAT
    }
    else ChatUIState.DEFAULT
}
