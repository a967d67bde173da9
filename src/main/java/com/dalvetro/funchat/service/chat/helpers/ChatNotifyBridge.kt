/*
 * Takes call-related push messages and Flutter channel requests and turns them into calls on
 * ChatService. Invite, random-match, quick-match and quick-match-accepted notices become
 * ChatSession objects passed to processPreparedChatSession, and most of these paths first require
 * a logged-in account. Call-operation notices are routed by op type to separate ChatService
 * handlers. Reward, countdown, punishment and video-opaque notices are forwarded as they are. For
 * an incoming invite, a system notification is also shown when the app is not in the foreground,
 * after an asynchronous account lookup for the caller.
 */
package com.dalvetro.funchat.service.chat.helpers

import android.app.Activity

import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.PbChat
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.notification.DCNotificationModel
import com.dalvetro.foundation.notification.NotificationUtils
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.extension.getNullableUserInfo
import com.dalvetro.funchat.base.service.chat.extension.isAnchorPGC
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.ChatService
import com.dalvetro.funchat.service.chat.R
import com.dalvetro.funchat.service.chat.notification.ChatNotificationClickHandler
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.funchat.utils.helper.AppResHelper

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class ChatNotifyBridge(private val chatService: ChatService) : IFlutterChannelHandlers {

    /**
     * Holds the uid last passed to selectPendingCallWithUID.
     */
    private var pendingCallUid: Long? = null

    /**
     * Builds the session with status ANSWERING, since the local user has been invited and has not
     * yet accepted. It dispatches the session before deciding on a notification, so the session
     * reaches ChatService whether the app is in the foreground or not.
     */
    private fun consumePendingCall(resp: PbPrivatecall.PbSendInvitedResp) {
        val session = ChatSession.fromProto(
            proto = resp.privateCall,
            chatStatus = ChatStatus.ANSWERING,
            otherUser = resp.getNullableUserInfo(),
            isInMatching = chatService.isInMatching,
        )
        DCLog.i("ChatZegoModule", "consumePendingCall  chatSession: $session")
        dispatchChatSession(session)
        //只有app不在前台才显示
        if(BaseApplication.appInTop){
            return
        }
        showIncomingCallNotification(resp)
    }

    private fun dispatchBalanceNotEnough(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onBalanceNotEnough optInfo: $optInfo")
        chatService.onBalanceNotEnough(optInfo)
    }

    private fun dispatchNeedVip(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onNeedVip  optInfo: $optInfo")
        chatService.onNeedVip(optInfo)
    }

    private fun dispatchRemoteAccept(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onRemoteAccept  optInfo: $optInfo")
        chatService.onRemoteAccept(optInfo)
    }

    private fun dispatchRemoteActionDefault(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onRemoteActionDefaultHandler optInfo: $optInfo")
        chatService.onRemoteActionDefaultHandler(optInfo)
    }

    private fun dispatchRemoteBusy(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onRemoteBusy optInfo: $optInfo")
        chatService.onRemoteBusy(optInfo)
    }

    private fun dispatchRemoteCancel(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onRemoteCancel optInfo: $optInfo")
        chatService.onRemoteCancel(optInfo)
    }

    private fun dispatchRemoteReject(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "onRemoteReject optInfo: $optInfo")
        chatService.onRemoteReject(optInfo)
    }

    private fun showIncomingCallNotification(resp: PbPrivatecall.PbSendInvitedResp) {
        // Without a current Flutter activity no notification is posted, because the activity is
        // needed as the context for sendNotification.
        val curActivity: Activity = FlutterBoost.instance().currentActivity()?: return
        val type = resp.privateCall.callType
        // notification type: 2 for video calls, 3 otherwise
        val notifyType = if (type == PbPrivatecall.PbPrivateCallType.PbPrivateCallType_video) 2 else 3
        // Looks up the caller's account by uid, and the notification is built inside the callback.
        // If the callback reports an error, or the account or its base is missing, the incoming
        // call gets no notification.
        Services.account.accountOf(resp.privateCall.uid, 1){ account,error ->
            if (error != null) return@accountOf
            val base = account?.base?: return@accountOf
            val notificationModel  = DCNotificationModel(base.avatar,base.nickName,base.uid, AppResHelper.getStr(R.string.here_comes_the_call), notifyType)
            // MainScope runs sendNotification on the main dispatcher, whatever thread the account
            // callback arrives on.
            MainScope().launch {
                NotificationUtils.sendNotification(curActivity , notificationModel,ChatNotificationClickHandler::class.java, 24)
            }
        }
    }

    private fun dispatchChatSession(session: ChatSession) {
        DCLog.i("ChatZegoModule", "processPreparedChatSession isMainThread: ${HandlerUtil.isMainThread()}")
        chatService.processPreparedChatSession(session)
    }

    /**
     * Checks are made in order: logged in, ChatActivity not resuming from background, not fake
     * matching, not matching, and no outgoing invite request in progress. If any check fails, the
     * invite is dropped with no session and no notification.
     */
    fun bridgeBeInvited(inviteInfo: PbPrivatecall.PbSendInvitedResp) {
        DCLog.i("ChatZegoModule", "bridgeBeInvited  Services.account.loggedIn: ${Services.account.loggedIn}  isInForeground: ${chatService.isInForeground}  inviteInfo: $inviteInfo  ")
        if(!Services.account.loggedIn){
            return
        }
        if (Services.chat.isResumingChatActivity) {
            DCLog.i("ChatZegoModule", "bridgeBeInvited  isResumingChatActivity==true正在从后台恢复前台ChatActivity")
            return
        }
        if (chatService.isInFakeMatching) {
            DCLog.i("ChatZegoModule", "bridgeBeInvited  当前在假匹配中，直接忽略被邀请的通话")
            return
        }
        if (chatService.isInMatching) {
            DCLog.i("ChatZegoModule", "bridgeBeInvited  当前在匹配中，直接忽略被邀请的通话")
            return
        }
        if(chatService.isChatInviteRequsting){
            DCLog.i("ChatZegoModule", "bridgeBeInvited  当前正在进行通话邀请请求中，直接忽略被邀请的通话")
            return
        }
        consumePendingCall(inviteInfo)
    }

    /**
     * Unlike invites, a quick-match notice is checked only for login and is dispatched even while
     * matching or requesting an invite.
     */
    fun bridgeBeQuickMatched(quickCallInfo: PbPush.PbQuickPrivateCallNotice) {
        DCLog.i("ChatZegoModule", "bridgeBeQuickMatched  Services.account.loggedIn:${Services.account.loggedIn} quickCallInfo: $quickCallInfo")
        if(!Services.account.loggedIn){
            return
        }
        dispatchChatSession(
            ChatSession.fromQuickCall(
                quickCall = quickCallInfo
            )
        )
    }

    fun bridgeBeRandomMatched(matchInfo: PbPrivatecall.PbSendInvitedResp) {
        DCLog.i("ChatZegoModule", "bridgeBeRandomMatched  Services.account.loggedIn:${Services.account.loggedIn} matchInfo: $matchInfo")
        if(!Services.account.loggedIn){
            return
        }
        // The session starts directly in CHATTING. Its scene is ANCHOR_MATCH_PGC when the private
        // call is anchor PGC, and RANDOM_MATCH otherwise.
        dispatchChatSession(
            ChatSession.fromProto(
                proto = matchInfo.privateCall,
                chatStatus = ChatStatus.CHATTING,
                chatScene = if (matchInfo.privateCall.isAnchorPGC) ChatScene.ANCHOR_MATCH_PGC else ChatScene.RANDOM_MATCH,
                otherUser = matchInfo.getNullableUserInfo(),
                isInMatching = chatService.isInMatching
            )
        )
    }

    fun bridgeCallOperation(optInfo: PbPush.PbSendInvitedOpNotice) {
        DCLog.i("ChatZegoModule", "bridgeCallOperation optInfo: $optInfo")
        // Six op types have their own handlers; forbidden is routed to the reject handler. Any
        // other op type goes to the default handler, so a new server op type is still delivered.
        when (optInfo.opType) {
            PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_accept -> {
                dispatchRemoteAccept(optInfo)
            }
            PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_currencyNotEnough -> {
                dispatchBalanceNotEnough(optInfo)
            }
            PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_needVip -> {
                dispatchNeedVip(optInfo)
            }
            PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_busyReject -> {
                dispatchRemoteBusy(optInfo)
            }
            PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_forbidden -> {
                dispatchRemoteReject(optInfo)
            }
            PbPrivatecall.PbPrivateCallOpType.PbPrivateCallOpType_cancel -> {
                dispatchRemoteCancel(optInfo)
            }
            else -> {
                dispatchRemoteActionDefault(optInfo)
            }
        }
    }

    fun bridgeCallReward(callReward: PbPush.PbCallRewardNotice) {
        DCLog.i("ChatZegoModule", "PbCallRewardNotice: $callReward")
        chatService.showCallReward(callReward)
    }

    /**
     * lessSecond is only logged here; ChatService receives the whole notice to run the countdown.
     */
    fun bridgeDisconnectCountdown(notice: PbPush.PbCurrencyNotEnoughNotice) {
        DCLog.i("ChatZegoModule", "bridgeDisconnectCountdown  notice.lessSecond: ${notice.lessSecond}")
        chatService.startLeaveCountdown(notice)
    }

    fun bridgePunishment(punish: PbPush.PbPunishNotice) {
        DCLog.i("ChatZegoModule", "bridgePunishment  punish: $punish")
        chatService.bePunished(punish)
    }


    fun bridgeQuickMatchAccepted(callInfo: PbPrivatecall.PbSendInvitedResp) {
        DCLog.i("ChatZegoModule", "bridgeQuickMatchAccepted  Services.account.loggedIn:${Services.account.loggedIn} callInfo: $callInfo")
        if(!Services.account.loggedIn){
            return
        }
        // Built the same way as a random match, but the scene is fixed to QUICK_MATCH.
        dispatchChatSession(
            ChatSession.fromProto(
                proto = callInfo.privateCall,
                chatStatus = ChatStatus.CHATTING,
                chatScene = ChatScene.QUICK_MATCH,
                otherUser = callInfo.getNullableUserInfo(),
                isInMatching = chatService.isInMatching
            )
        )
    }

    fun bridgeVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) {
        DCLog.i("ChatZegoModule", "bridgeVideoOpaqued: $videoOpaqued")
        chatService.beVideoOpaqued(videoOpaqued)
    }


    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        DCLog.i("ChatZegoModule", "handleChannelMethod method: $method result: $result")
        // Flutter is expected to send the serialized PbStartChat bytes as arguments. A failed cast
        // or parse throws inside the try, logs the error and yields null.
        val chat = try {
            PbChat.PbStartChat.parseFrom(method.arguments as ByteArray)
        } catch (e: Throwable) {
            DCLog.e("ChatZegoModule", "handleChannelMethod 解析失败e${e}")
            null
        } ?: run {
            result.success(null)
            return
        }

        DCLog.i("ChatZegoModule", "handleChannelMethod method: $method result: $result")
        val uid = chat.otherUID

        val chatType = chat.type
        // Converts the protobuf chat type into the app's ChatType before the invite is sent.
        val chatTypeEnum = ChatType.fromPBChatType(chatType)

        chatService.sendChatInvite(uid, chatTypeEnum)
        // Flutter gets success(null) as soon as sendChatInvite returns; the result carries no
        // outcome of the invite.
        result.success(null)
    }

    /**
     * Only records the uid; nothing else is triggered here.
     */
    fun selectPendingCallWithUID(uid: Long) {
        DCLog.i("ChatZegoModule", "selectPendingCallWithUID  uid:$uid")
        pendingCallUid = uid
    }

}
