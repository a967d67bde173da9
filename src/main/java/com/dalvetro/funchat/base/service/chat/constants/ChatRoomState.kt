/*
 * Connection states of a chat room, each paired with an integer code.
 */
package com.dalvetro.funchat.base.service.chat.constants

enum class ChatRoomState(val value: Int) {
    DISCONNECT(0), CONNECTING(1), CONNECTED(2)
}
