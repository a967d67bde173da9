/*
 * Holds one chat message as an IChatMessage. Only msgId and message can be changed after
 * construction. @Keep stops code shrinking from removing or renaming the class. In
 * translationSeparator, the \$ escapes make the dollar signs literal instead of string templates.
 */
package com.dalvetro.funchat.service.chat.models

import androidx.annotation.Keep
import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.interf.IChatUser

@Keep
class ChatMessage(
    override var msgId: String, override var message: String,
    override val sendTime: Long, override val sender: IChatUser,
    override val type: ChatMessageType = ChatMessageType.TEXT,
    override val data: ByteArray? = null, override val roomID: String = "",
) : IChatMessage {
    companion object {
        const val translationSeparator = "`+\$\$+`"
    }
}
