/*
 * Models a chat participant whose identity is its uid alone: equality and hashing look only at
 * uid, so instances with different names or streams count as the same user in sets and maps. The
 * update methods merge new values field by field and keep the current value wherever an argument
 * is null.
 */
package com.dalvetro.funchat.service.chat.models

import com.dalvetro.funchat.base.service.chat.constants.UserType
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.utils.helper.AppResHelper
import im.zego.zegoexpress.entity.ZegoUser

class ChatUser(override var uid: String, override var name: String, override var stream: IChatStream?,
               override var type: UserType = UserType.STREAMER) : IChatUser {
    companion object {
        fun fromZego(user: ZegoUser): IChatUser = ChatUser(user.userID, user.userName)
        /**
         * Builds a new instance on every read from the current account, named with the localized
         * "me" string, with no stream and the default STREAMER type.
         */
        val me: IChatUser get() {
            val account = Services.account.account
            return ChatUser(account?.uid.toString(), AppResHelper.getStr(R.string.me))
        }
    }

    constructor(uid: String, name: String, type: UserType = UserType.STREAMER) : this(uid, name, null, type)
    constructor(uid: String, name: String, stream: IChatStream) : this(uid, name, stream, UserType.STREAMER)

    override fun equals(other: Any?): Boolean {
        // Only another ChatUser can be equal, so a different IChatUser implementation with the
        // same uid compares as not equal.
        val otherUser = other as? ChatUser ?: return false
        return otherUser.uid == uid
    }
    override fun hashCode(): Int = uid.hashCode()
    override fun toString(): String = "Name: $name, uid: $uid with stream: $stream"

    override fun update(name: String?, stream: IChatStream?, type: UserType?) {
        this.name = name ?: this.name
        this.type = type ?: this.type
        this.stream = stream ?: this.stream
    }

    /**
     * Ignores a null user or one with a different uid, so another user's data is never merged into
     * this one.
     */
    override fun update(user: IChatUser?) {
        if (null == user || this.uid != user.uid) return
        update(user.name, user.stream, user.type)
    }
}
