/*
 * Adds extension properties to the Rong IM Message that classify a message by direction,
 * conversation type and content class. It also reads text fields, defaulting to an empty string
 * for non-text content. The two PB checks compare the text body against the marker strings from
 * CustomMessageTypeKeys. A marker message is therefore an ordinary TextMessage whose content
 * equals that key.
 */
package com.dalvetro.funchat.service.extensions

import com.dalvetro.funchat.service.im.models.IMSystemAccount
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

val Message.userInfo: UserInfo?
    get() = content.userInfo

val Message.text: String
    get() = if (content !is TextMessage) {
        ""
    } else {
        (content as? TextMessage)?.content ?: ""
    }

val Message.textExtra: String
    get() = if (content !is TextMessage) {
        ""
    } else {
        (content as? TextMessage)?.extra ?: ""
    }

val Message.isSend: Boolean
    get() = messageDirection == Message.MessageDirection.SEND

val Message.isReceive: Boolean
    get() = messageDirection == Message.MessageDirection.RECEIVE

val Message.isPrivate: Boolean
    get() = conversationType == Conversation.ConversationType.PRIVATE

val Message.isTextMessage: Boolean
    get() = content is TextMessage

val Message.isImage: Boolean
    get() = content is ImageMessage

val Message.isVoice: Boolean
    get() = content is HQVoiceMessage

val Message.isSystem: Boolean
    get() = conversationType == Conversation.ConversationType.SYSTEM

/**
 * senderUserId.toLong() throws NumberFormatException when the sender id is not a decimal number,
 * so this check assumes numeric user ids.
 */
val Message.isSystemAccount: Boolean
    get() = this.senderUserId.toLong() == IMSystemAccount.visitorsUID

val Message.isLocalPBMessage: Boolean
    get() = isTextMessage && text == CustomMessageTypeKeys.localPBMessage

val Message.isRemotePBMessage: Boolean
    get() = isTextMessage && text == CustomMessageTypeKeys.remotePBMessage
