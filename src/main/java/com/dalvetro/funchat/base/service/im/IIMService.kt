/*
 * Declares the instant-messaging component service, which covers the unread count, connection
 * status, sending and inserting text messages, opening chat pages and message notifications. Each
 * dispatch method pairs with one IIMObserver callback for the same event: total unread count, a
 * new Rong message, or a recent-visitor notice. Observers are registered and removed with
 * addObserver and removeObserver. The replay flag defaults to false, and what it does is left to
 * the implementation.
 */
package com.dalvetro.funchat.base.service.im

import android.content.Context

import com.dc.pb.proto.PbPush
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.im.constants.IMChatType
import com.dalvetro.funchat.base.service.im.constants.IMMessageDirection
import com.dalvetro.funchat.base.service.im.constants.IMStatus
import com.dalvetro.funchat.base.service.im.models.QuickGreetings
import com.dalvetro.funchat.base.service.im.observer.IIMObserver
import com.dalvetro.service.ComponentService

import io.rong.imlib.model.Message

interface IIMService: ComponentService {

    // 未读消息数
    fun getUnread(): Int

    fun getStatus(): IMStatus

    // 添加监听
    fun addObserver(observer: IIMObserver, replay: Boolean = false);

    // 删除监听
    fun removeObserver(observer: IIMObserver);

    val connected: Boolean

    fun initFlutterBoostAddEventListener()

    // 发消息
    fun sendTextMessageTo(targetId: Long, content: String, extra: Map<String, String>? = null)

    // 插入本地信息文本消息
    fun insertLocalTextMessage(targetId: Long, content: String, direction: IMMessageDirection, extra: Map<String, String>? = null)

    // 开启聊天页
    fun openChatPage(targetId: Long, chatType: IMChatType)

    // 显示消息通知
    fun showMessageNotification(context: Context, message: Message)

    // 取消消息通知免打扰
    fun unsetNotificationQuiteTime()

    /**
     * The greeting is sent as a QuickGreetings value, whose toJson keeps only the voice, text and
     * image fields that are set and not empty.
     */
    fun sendGreetingsTo(targetId: Long, greetings: QuickGreetings)

    // 派发总未读数变化
    fun dispatchTotalUnreadCountUpdate(unreadCount: Int)

    // 派发收到IM新消息
    fun dispatchReceiveIMMessage(message: Message)

    // 派发最近来访通知
    fun dispatchRecentVisitingNotice(notice: PbPush.PbRecentVisitorNotice)

    // 将聊天消息插入到IM会话中
    fun transferChatMessageToIMSession(chatMessage: IChatMessage, sendTo: Boolean)
}
