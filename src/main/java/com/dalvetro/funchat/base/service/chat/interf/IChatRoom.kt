/*
 * Describes a chat room by a mutable id, owner and state, plus an isRoomOf check that takes an id.
 */
package com.dalvetro.funchat.base.service.chat.interf

import com.dalvetro.funchat.base.service.chat.constants.ChatRoomState

interface IChatRoom {
    // 房间id
    var id: String

    // 房间拥有者
    var owner: IChatUser

    // 房间状态
    var state: ChatRoomState

    fun isRoomOf(id: String): Boolean
}
