/*
 * Mutable IChatRoom holding an id, state and owner. isRoomOf compares the given id with the
 * current id by plain string equality.
 */
package com.dalvetro.funchat.service.chat.models

import com.dalvetro.funchat.base.service.chat.constants.ChatRoomState
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatUser

class ChatRoom(
    override var id: String, override var state: ChatRoomState,
    override var owner: IChatUser
) : IChatRoom {

    override fun isRoomOf(id: String) = this.id == id
}
