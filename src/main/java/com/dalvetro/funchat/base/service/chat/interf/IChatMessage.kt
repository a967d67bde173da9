/*
 * Declares the contract for one chat message: its sender, type, send time and room, a mutable id
 * and text, and optional binary data.
 */
package com.dalvetro.funchat.base.service.chat.interf

import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType

interface IChatMessage {
    // 发送者
    val sender: IChatUser

    // 消息类型
    val type : ChatMessageType

    // 发送时间点
    val sendTime: Long

    // 所在房间ID
    val roomID: String

    // 消息id
    var msgId: String

    // 消息文本内容
    var message: String

    val data: ByteArray?

    val isTextMessage: Boolean get() = type === ChatMessageType.TEXT
}
