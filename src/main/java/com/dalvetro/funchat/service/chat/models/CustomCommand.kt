/*
 * Carries a custom signalling command and converts it into a ChatMessage for display. The command
 * holds a numeric type, its text, an id, optional bytes and a language taken from
 * LanguagePreferences when it is built. Both asMessage overloads build the content the same way:
 * the original text alone, or the original text and a translation joined by a fixed separator.
 * Both also write a generated id back into msgId when it is empty, so later conversions of the
 * same command reuse that id.
 */
package com.dalvetro.funchat.service.chat.models

import androidx.annotation.Keep
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand

/**
 * 自定义信令
 * */
@Keep
class CustomCommand(override val type: Int,override val message: String, override var msgId: String, override val byteArray: ByteArray? = null,
    override val language : String = LanguagePreferences.getLanguage()): ICustomCommand {

    /**
     * Shortcut for a plain text command: the type is TEXT and there are no bytes.
     */
    constructor(message: String, id: String) : this(ChatMessageType.TEXT.value, message, id)

    override val isTextCommand: Boolean get() = type == ChatMessageType.TEXT.value
    override val isScreenRecordCommand: Boolean get() = type == ChatMessageType.SCREEN_RECORD.value
    override val isRechargeCommand: Boolean get() = type == ChatMessageType.RECHARGE_SUCCESS.value
    override fun toString(): String {
        return "CustomCommand(type=$type, message='$message', byteArray=${byteArray?.contentToString()}, language='$language', isTextCommand=$isTextCommand, isScreenRecordCommand=$isScreenRecordCommand, isRechargeCommand=$isRechargeCommand)"
    }

    override fun asMessage(user: IChatUser, translatedContent: String?): ChatMessage {
        val content = translatedContent?.let{
            "${message}`+\$\$+`${it}"
        } ?: run {
            message
        }
        // The generated id is the current millisecond time followed by the uid: for a time of 1000
        // and uid "42" it becomes "100042".
        msgId = if (msgId.isEmpty()) {
            "${System.currentTimeMillis()}${user.uid}"
        } else msgId
        return ChatMessage(msgId, content, 0L, user ,
            ChatMessageType.fromInt(type), byteArray)
    }

    override fun asMessage(user: IChatUser, roomID: String, isTranslate: Boolean, translatedContent: String): ChatMessage {
        // The translation is appended only when isTranslate is true, whatever translatedContent
        // holds.
        val content = if (!isTranslate){
           message
        }else{
            "${message}`+\$\$+`${translatedContent}"
        }
        msgId = if (msgId.isEmpty()) {
            "${System.currentTimeMillis()}${user.uid}"
        } else msgId
        return ChatMessage(msgId, content, 0L, user ,
                    ChatMessageType.fromInt(type), byteArray, roomID)
    }

}
