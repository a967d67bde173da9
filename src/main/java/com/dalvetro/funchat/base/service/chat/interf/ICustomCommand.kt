/*
 * Describes a custom command by language, text, optional bytes, an integer type and a message id,
 * with flags that classify it and two asMessage overloads that build an IChatMessage for a user.
 */
package com.dalvetro.funchat.base.service.chat.interf

interface ICustomCommand {
    // 语言
    val language: String
    // 命令内容
    val message: String
    // 命令的字节数据
    val byteArray: ByteArray?
    // 命令类型
    val type: Int
    // 消息id
    var msgId: String

    val isTextCommand: Boolean

    /**
     * 是否是录屏消息
     */
    val isScreenRecordCommand: Boolean

    val isRechargeCommand: Boolean

    fun asMessage(
        user: IChatUser, roomID: String = "", isTranslate: Boolean = false, translatedContent: String = ""): IChatMessage

    fun asMessage(
        user: IChatUser, translatedContent: String? = null): IChatMessage
}
