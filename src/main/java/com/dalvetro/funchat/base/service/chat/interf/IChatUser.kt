/*
 * Describes a chat participant with a mutable id, name, optional stream and type, which can be
 * updated field by field or from another user.
 */
package com.dalvetro.funchat.base.service.chat.interf

import com.dalvetro.funchat.base.service.chat.constants.UserType
import im.zego.zegoexpress.entity.ZegoUser

interface IChatUser {

    // 用户ID
    var uid: String

    // 用户名
    var name: String

    // 直播流
    var stream: IChatStream?

    // 用户类型
    var type: UserType

    fun update(name: String? = null,
               stream: IChatStream? = null,
               type: UserType? = null)

    /**
     * The default conversion passes only uid and name to ZegoUser, so stream and type are not
     * carried over.
     */
    fun asZegoUser(): ZegoUser = ZegoUser(uid, name)

    fun update(user: IChatUser?)
}
