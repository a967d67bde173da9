/*
 * Mutable holder for one broadcast message; numbers default to zero, and text and sender to null.
 */
package com.dalvetro.live_engine.entity

import im.zego.zegoexpress.entity.ZegoUser

public class BroadcastMessageInfo {

    /**消息ID*/
    var messageID: Long = 0

    /**消息发送时间*/
    var sendTime: Long = 0

    /**消息内容*/
    var message: String? = null

    /**消息发送者*/
    var fromUser: ZegoUser? = null
}
