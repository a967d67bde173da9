/*
 * Chat screen layouts, with DEFAULT coded -1, outside the 0 to 2 range.
 */
package com.dalvetro.funchat.base.service.chat.constants

enum class ChatUIState(val value: Int) {
    CALLING(0), AUDIO_CHAT(1), VIDEO_CHAT(2), DEFAULT(-1)
}
