/*
 * Defines callbacks for IM events. Every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.dalvetro.funchat.base.service.im.observer

import com.dc.pb.proto.PbPush
import com.dalvetro.funchat.base.service.im.constants.IMStatus

import io.rong.imlib.model.Message

interface IIMObserver {

    // 连接状态变化
    fun onIMStatusUpdate(status: IMStatus) {}

    // 接收到IM会话消息
    fun onReceiveIMMessage(message: Message) {}

    // 总的未读消息数量变化
    fun onTotalUnreadCountUpdate(unreadCount: Int) {}

    // 接收到最近来访通知
    fun onReceiveRecentVisitingNotice(notice: PbPush.PbRecentVisitorNotice) {}
}
