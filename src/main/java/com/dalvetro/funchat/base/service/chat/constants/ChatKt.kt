/*
 * Maps each of Zego's three room states onto ChatRoomState; the when has no else branch, so every
 * ZegoRoomState value must be listed.
 */
@file:JvmName("ChatKt")

package com.dalvetro.funchat.base.service.chat.constants

import im.zego.zegoexpress.constants.ZegoRoomState

/**
 * 从Zego的RoomState映射到ChatRoomState
 */
fun fromZegoState(state: ZegoRoomState): ChatRoomState {
    return when (state) {
        ZegoRoomState.CONNECTED -> ChatRoomState.CONNECTED
        ZegoRoomState.CONNECTING -> ChatRoomState.CONNECTING
        ZegoRoomState.DISCONNECTED -> ChatRoomState.DISCONNECT
    }
}
