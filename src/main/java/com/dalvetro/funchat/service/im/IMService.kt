/*
 * Links the Rong IM core client, the Flutter chat screens reached through FlutterBoost events, and
 * native observers and notifications. Connection changes arrive in onChanged. They are cached as
 * an IMStatus and sent to weakly held observers, and a blocked or kicked state also shows a logout
 * dialog. Message, unread and visitor events enter through the dispatch methods and go to the same
 * observer list, and the latest unread count is cached for replay. Outgoing actions post events to
 * Flutter under fixed names, and onStop undoes what onCreate registers.
 */
package com.dalvetro.funchat.service.im

import android.content.Context
import android.util.Base64
import android.util.Log

import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.PbIm
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.notification.DCNotificationModel
import com.dalvetro.foundation.notification.NotificationUtils
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.im.IIMService
import com.dalvetro.funchat.base.service.im.constants.IMChatType
import com.dalvetro.funchat.base.service.im.constants.IMMessageDirection
import com.dalvetro.funchat.base.service.im.constants.IMStatus
import com.dalvetro.funchat.base.service.im.models.QuickGreetings
import com.dalvetro.funchat.base.service.im.observer.IIMObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.extensions.text
import com.dalvetro.funchat.service.extensions.textExtra
import com.dalvetro.funchat.service.extensions.userInfo
import com.dalvetro.funchat.service.extensions.isImage
import com.dalvetro.funchat.service.extensions.isLocalPBMessage
import com.dalvetro.funchat.service.extensions.isSystemAccount
import com.dalvetro.funchat.service.extensions.isVoice
import com.dalvetro.funchat.service.im.models.IMSystemAccount
import com.dalvetro.funchat.service.im.notification.NotificationClickReceiver
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class IMService : IComponent, IIMService, IRongCoreListener.ConnectionStatusListener {
    companion object {
        private const val TAG = "IMService"
    }

    /**
     * Kept as a separate Lazy, so RongCoreClient.getInstance runs on first use of rongClient,
     * which only connected and unsetNotificationQuiteTime touch; listener registration uses the
     * static methods instead.
     */
    private val rongClientLazy = lazy { RongCoreClient.getInstance() }

    /**
     * Last status delivered to onChanged; it starts as UNCONNECTED and can differ from connected,
     * which asks the client directly.
     */
    private var imStatus = IMStatus.UNCONNECTED

    /**
     * Written by the FlutterBoost event handler and read by showMessageNotification; it stays
     * false until Flutter reports a chat page open.
     */
    private var chatPageOpen = false

    /**
     * Set only by dispatchTotalUnreadCountUpdate, so a replaying addObserver gets 0 until the
     * first update.
     */
    private var unreadCount = 0

    /**
     * Weak references let observers be collected without removeObserver; cleared entries are
     * skipped during dispatch but stay in the list.
     */
    private val observers: MutableList<WeakReference<IIMObserver>> = mutableListOf()

    private val rongClient: RongCoreClient by rongClientLazy

    /**
     * Iterates a copy, so an observer that adds or removes observers inside its callback does not
     * disturb the loop.
     */
    private fun notifyObservers(status: IMStatus) {
        for (weak in observers.toList()) {
            weak.get()?.onIMStatusUpdate(status)
        }
    }

    override fun initFlutterBoostAddEventListener() {
        // Tracks whether the Flutter chat page is currently open, to suppress notifications
        FlutterBoost.instance().addEventListener("com.dalvetro.funchat.im.didOpenChatPage") { name, arguments ->
            chatPageOpen = arguments["com.dalvetro.funchat.im.didOpenChatPage.isOpened"] as? Boolean ?: false
        }
    }

    /**
     * Adding the same observer twice creates two entries, so it is called twice per event. With
     * replay true the cached count is pushed at once, e.g. 3 after an update of 3.
     */
    override fun addObserver(observer: IIMObserver, replay: Boolean) {
        observers.add(WeakReference(observer))
        if (replay) {
            observer.onTotalUnreadCountUpdate(unreadCount)
        }
    }

    override fun dispatchReceiveIMMessage(message: Message) {
        for (weak in observers.toList()) {
            weak.get()?.onReceiveIMMessage(message)
        }
    }

    override fun dispatchRecentVisitingNotice(notice: PbPush.PbRecentVisitorNotice) {
        for (weak in observers.toList()) {
            weak.get()?.onReceiveRecentVisitingNotice(notice)
        }
    }

    /**
     * The count is stored before fan-out, so an observer calling getUnread during its callback, or
     * registering later with replay, sees the new value.
     */
    override fun dispatchTotalUnreadCountUpdate(count: Int) {
        unreadCount = count
        for (weak in observers.toList()) {
            weak.get()?.onTotalUnreadCountUpdate(count)
        }
    }

    override val connected: Boolean get() {
        return rongClient.currentConnectionStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }

    override fun getStatus(): IMStatus {
        return imStatus
    }

    override fun getUnread(): Int {
        return unreadCount
    }

    override fun insertLocalTextMessage(
        uid: Long,
        content: String,
        direction: IMMessageDirection,
        extra: Map<String, String>?
    ) {
        // The uid stays a Long here, as in sendTextMessageTo, while openChatPage and
        // sendGreetingsTo send it as a string.
        val jsonObj = mutableMapOf<String, Any>()
        jsonObj["uid"] = uid
        jsonObj["content"] = content
        jsonObj["direction"] = direction.value
        if (extra != null) {
            jsonObj["extra"] = extra
        }
        // A uid of 0 is only logged; insertLocalTextMessage(0, "hi", SEND, null) posts nothing to
        // Flutter.
        if (uid != 0L) {
            Log.i(TAG, "insertLocalTextMessage$jsonObj")
            FlutterBoost.instance()
                .sendEventToFlutter("com.dalvetro.funchat.im.insertLocalText", jsonObj)
        } else {
            Log.e(TAG, "insertLocalTextMessage :uid==0")
        }
    }

    override fun onChanged(status: IRongCoreListener.ConnectionStatusListener.ConnectionStatus) {
        // The local shadows the field, which the also block assigns through this, so observers and
        // the dialog branch see the same value.
        val imStatus = IMStatus.fromRongIMStatus(status).also { this.imStatus = it }
        notifyObservers(imStatus)
        // When FlutterBoost.instance().currentActivity() yields null, no dialog is shown.
        val activity = FlutterBoost.instance().currentActivity() ?: return
        // Only BLOCKED and KICKED_BY_OTHER_CLIENT show a dialog; both hide Cancel, so OK, which
        // logs out, is the only button, and other statuses just update state and observers.
        when (imStatus) {
            IMStatus.BLOCKED -> {
                OkCancelDialog.Builder(activity)
                    .title(AppResHelper.getStr(R.string.offline_notice))
                    .hideCancel(true)
                    .message(AppResHelper.getStr(R.string.system_kick_offline))
                    .activeText(AppResHelper.getStr(R.string.ok))
                    .dialogListener(object : DCDialogListener {
                        override fun negative() {
                        }

                        override fun positive() {
                            Services.account.logout()
                        }
                    })
                    .build().show(activity)
            }
            IMStatus.KICKED_BY_OTHER_CLIENT -> {
                OkCancelDialog.Builder(activity)
                    .title(AppResHelper.getStr(R.string.offline_notice))
                    .hideCancel(true)
                    .message(AppResHelper.getStr(R.string.im_login_else_where))
                    .activeText(AppResHelper.getStr(R.string.ok))
                    .dialogListener(object : DCDialogListener {
                        override fun negative() {
                        }

                        override fun positive() {
                            Services.account.logout()
                        }
                    })
                    .build().show(activity)
            }
            else -> {

            }
        }
    }

    /**
     * Registers the service before adding the connection listener; onStop removes both in the same
     * order.
     */
    override fun onCreate() {
        ServiceController.addService(IIMService::class.java, this)
        RongCoreClient.addConnectionStatusListener(this)
    }

    override fun onStop() {
        ServiceController.removeService(IIMService::class.java)
        RongCoreClient.removeConnectionStatusListener(this)
    }

    override fun openChatPage(uid: Long, chatType: IMChatType) {
        // Both values travel as strings, e.g. uid 42 becomes "42".
        val args = mapOf("uid" to uid.toString(), "type" to chatType.type.toString())
        FlutterBoost.instance().sendEventToFlutter("com.dalvetro.funchat.im.openChatPage", args)
    }

    override fun removeObserver(observer: IIMObserver) {
        // first throws NoSuchElementException when no live entry matches, including an observer
        // whose reference was already cleared; only the first of duplicate entries is removed.
        val first = observers.first { it.get() == observer }
        observers.remove(first)
    }

    override fun sendGreetingsTo(uid: Long, greetings: QuickGreetings) {
        val params = mutableMapOf<String, Any>("uid" to uid.toString())
        // Greeting entries are added after uid, so a "uid" key from toJson would replace it.
        params.putAll(greetings.toJson())
        FlutterBoost.instance().sendEventToFlutter("com.dalvetro.funchat.im.sendGreetings", params)
    }

    override fun sendTextMessageTo(uid: Long, content: String, extra: Map<String, String>?) {
        val arguments = mutableMapOf<String, Any>("uid" to uid, "content" to content)
        if (extra != null) {
            arguments.put("extra", extra)
        }
        FlutterBoost.instance().sendEventToFlutter("com.dalvetro.funchat.im.sendText", arguments)
    }

    override fun showMessageNotification(context: Context, message: Message) {
        // Suppresses every notification while Flutter reports a chat page open, whichever
        // conversation it shows.
        if (chatPageOpen) {
            return
        }
        // A null sender id becomes 0 and is dropped by the next check; a non-numeric id makes
        // toLong throw.
        val fromUID = message.senderUserId?.toLong() ?: 0L
        // Skips non-positive ids, the signed-in user's own messages and messages the extension
        // flags as from a system account.
        if (fromUID <= 0 || fromUID == Services.account.uid || message.isSystemAccount) {
            return
        }

        var content = message.text
        val extra = message.textExtra
        // Content is chosen in order: local protobuf messages take the text decoded from the
        // Base64 extra, image and voice messages take a localized digest, all others keep
        // message.text.
        if (message.isLocalPBMessage) {
            // A decode or parse failure is logged and ends the method, so that message gets no
            // notification.
            val pbMessage = try {
                PbIm.PBIMMsg.parseFrom(Base64.decode(extra, Base64.DEFAULT))
            } catch (exp: Throwable) {
                DCLog.e("IM", "Parse message extra error: $exp")
                null
            } ?: return
            content = pbMessage.text
        } else if (message.isImage) {
            content = AppResHelper.getStr(R.string.image_digest)
        } else if (message.isVoice) {
            content = AppResHelper.getStr(R.string.voice_digest)
        }

        var name = message.userInfo?.name ?: ""
        var icon = message.userInfo?.portraitUri?.toString() ?: ""
        // For uids IMSystemAccount knows, the account's nickname and avatar replace the sender
        // info; a lookup returning null keeps the userInfo values, and an account without base
        // yields empty strings.
        val systemAccount = if (IMSystemAccount.isSystemAccount(fromUID)) {
            IMSystemAccount.searchSystemIMAccount(fromUID)
        } else null
        if (systemAccount != null) {
            name = systemAccount.base?.nickName ?: ""
            icon = systemAccount.base?.avatar ?: ""
        }

        // The last argument is 1 for SYSTEM conversations and 0 for every other type.
        val notificationModel =
            DCNotificationModel(
                icon,
                name,
                fromUID,
                content,
                if (message.conversationType == Conversation.ConversationType.SYSTEM) 1 else 0
            )
        // Posted from a coroutine on the main dispatcher, so this method returns before the
        // notification is sent.
        MainScope().launch {
            NotificationUtils.sendNotification(
                context, notificationModel,
                NotificationClickReceiver::class.java, 25
            )
        }
    }

    override fun transferChatMessageToIMSession(chatMessage: IChatMessage, isSend: Boolean) {
        if (!chatMessage.isTextMessage) {
            return
        }
        // Without a current other-user value nothing is inserted; otherwise isSend picks SEND or
        // RECEIVE and the text goes in with no extra map.
        val otherInfo = Services.chat.getOtherChatUserInfo().value ?: return
        insertLocalTextMessage(
            otherInfo.uid, chatMessage.message,
            if (isSend) IMMessageDirection.SEND else IMMessageDirection.RECEIVE
        )
    }

    override fun unsetNotificationQuiteTime() {
        // Both callbacks are empty, so callers learn neither success nor the error code.
        rongClient.removeNotificationQuietHours(object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
            }
        })
    }
}
