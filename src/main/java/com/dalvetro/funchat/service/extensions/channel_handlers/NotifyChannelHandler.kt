/*
 * Receives a serialized notify envelope from the Flutter side, reads its event kind and hands the
 * inner payload bytes to one private handler per kind. Each handler parses notify.data into its
 * own protobuf message and logs the envelope. On a parse failure a handler either returns early,
 * falls back to an empty default message, or passes null on, depending on the handler. Parsed
 * messages go to the shared service registry in Services: chat, account, wallet, gift, drift pop
 * box, daily mission, dialogs, login and IM. The channel is answered with success(null) both when
 * the envelope cannot be parsed and after dispatch, so the Flutter caller gets no value back and
 * no error for bad input.
 */
package com.dalvetro.funchat.service.extensions.channel_handlers

import android.util.Log

import com.dc.pb.proto.PbAudit.PbBeckonGirl
import com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp
import com.dc.pb.proto.PbPrivatecall.PbSendInvitedResp
import com.dc.pb.proto.PbPush.PbBroadLevelUpNotice
import com.dc.pb.proto.PbPush.PbCallRewardNotice
import com.dc.pb.proto.PbPush.PbCallingEventMsgNotic
import com.dc.pb.proto.PbPush.PbCallingEventMsgType
import com.dc.pb.proto.PbPush.PbChargeSucNotice
import com.dc.pb.proto.PbPush.PbCurrencyNotEnoughNotice
import com.dc.pb.proto.PbPush.PbForceOffLineNotice
import com.dc.pb.proto.PbPush.PbLevelUpgradeNotice
import com.dc.pb.proto.PbPush.PbModuleResetNotice
import com.dc.pb.proto.PbPush.PbModuleResetNoticeType
import com.dc.pb.proto.PbPush.PbPunishNotice
import com.dc.pb.proto.PbPush.PbQuickPrivateCallNotice
import com.dc.pb.proto.PbPush.PbRecentVisitorNotice
import com.dc.pb.proto.PbPush.PbRoleChangeNotice
import com.dc.pb.proto.PbPush.PbSendInvitedOpNotice
import com.dc.pb.proto.PbPush.PbServerBuyNobletice
import com.dc.pb.proto.PbPush.PbServerChargeNotice
import com.dc.pb.proto.PbPush.PbServerGiftComboNotice
import com.dc.pb.proto.PbPush.PbServerNobleWakeUpNotice
import com.dc.pb.proto.PbPush.PbTaskCompletionNotice
import com.dc.pb.proto.PbPush.PbUploadClientLogNotice
import com.dc.pb.proto.PbPush.PbVideoOpaquedNotice
import com.dc.pb.proto.PbPush.PbViewNotice
import com.dc.pb.proto.local.PbIm.PBIMGift
import com.dc.pb.proto.local.PbNotify.PbNotifyData
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.utils.log.LogUpload
import com.dalvetro.funchat.base.service.drift_pop_box.DriftModel
import com.dalvetro.funchat.base.service.drift_pop_box.DriftType
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.R
import com.dalvetro.funchat.service.gift.asGift
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.funchat.utils.helper.AppResHelper

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Dispatches protobuf-encoded notify events received over the Flutter channel.
 */
class NotifyChannelHandler : IFlutterChannelHandlers {

    /**
     * Entry point for every call on this channel; the method name of the MethodCall is never read,
     * only its arguments, which must be the raw bytes of a PbNotifyData.
     */
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        var data: PbNotifyData? = null
        try {
            // A null or non-byte-array argument makes the cast throw, and malformed bytes make
            // parseFrom throw; catching Throwable covers both and leaves data null.
            data = PbNotifyData.parseFrom(method.arguments as ByteArray)
        } catch (_: Throwable) {}
        // data is null only when the cast or parse above threw, since parseFrom itself returns a
        // message or throws.
        if (null == data) {
            result.success(null)
            return
        }
        // Event kinds not listed fall into the empty else branch and are dropped, yet the call is
        // still answered below.
        when (data.event) {
            PbNotifyEvent.forceOffline ->
                onForceOffline(data)
            PbNotifyEvent.showGiftAnimation ->
                onShowGiftAnimation(data)
            PbNotifyEvent.userLevelUp ->
                onUserLevelUp(data)
            PbNotifyEvent.userRoleChange ->
                onUserRoleChange(data)
            PbNotifyEvent.uploadLogFiles ->
                onUploadLogFiles(data)
            PbNotifyEvent.recentVisiting ->
                onRecentVisiting(data)
            PbNotifyEvent.vipUserOnline ->
                onVIPUserOnline(data)
            PbNotifyEvent.vipFortuneLevelUpPush ->
                onVIPUserFortuneLevelUp(data)
            PbNotifyEvent.buyVIPPush ->
                onUserBuyVIP(data)
            PbNotifyEvent.giftPush ->
                onGiftPush(data)
            PbNotifyEvent.rechargePush ->
                onRechargePush(data)
            PbNotifyEvent.awardNotice ->
                onAwardNotice(data)
            PbNotifyEvent.quickCall ->
                onQuickCallEvent(data)
            PbNotifyEvent.quickCallAccept ->
                onQuickCallAcceptEvent(data)
            PbNotifyEvent.randomMatch ->
                onRandomMatchEvent(data)
            PbNotifyEvent.chatStatistics ->
                onChatStatisticsEvent(data)
            PbNotifyEvent.userRechargeSuccess ->
                onUserRechargeSuccess(data)
            // These six call-related kinds share one handler, which switches on notify.event a
            // second time to pick the payload type.
            PbNotifyEvent.chatInvite, PbNotifyEvent.chatInviteReply, PbNotifyEvent.chatPunishment, PbNotifyEvent.chatDisconnectCountdown, PbNotifyEvent.videoOpaquedEvent, PbNotifyEvent.callReward ->
                onCallEvent(data)
            PbNotifyEvent.auditNotify ->
                onReceiveAuditResultNotice(data)
            PbNotifyEvent.idealGirlEvent ->
                onReceiveIdealGirlNotice(data)
            PbNotifyEvent.taskComplete ->
                onReceiveTaskCompletionNotice(data)
            PbNotifyEvent.midnightNotice ->
                onReceiveMidnightNotice(data)
            else -> {}
        }
        // Handlers that return early on a bad payload return only from themselves, so this reply
        // is still sent for them.
        result.success(null)
    }

    /**
     * Passes the audit result on only when it carries a non-empty nickname audit.
     */
    private fun onReceiveAuditResultNotice(notify: PbNotifyData) {
        DCLog.i(TAG, "onReceiveAuditResultNotice  notify: $notify")
        var resp: PbGetAnchorAuditResp? = null
        try {
            // The payload is kept only when it parses and its nickAudit string has at least one
            // character; otherwise resp stays null.
            val parsed = PbGetAnchorAuditResp.parseFrom(notify.data)
            if (parsed?.nickAudit != null && parsed.nickAudit.length > 0) {
                resp = parsed
            }
        } catch (_: Exception) {}
        // The login service is called on every path through this method, with null when parsing
        // failed or the nickname audit was empty, so it has to accept null.
        Services.loginService.onReceiveAuditResultNotice(resp)
    }

    private fun onReceiveIdealGirlNotice(notify: PbNotifyData) {
        DCLog.i(TAG, "onReceiveIdealGirlNotice  notify: $notify")
        // A payload that fails to parse is replaced by an empty default message, so the dialog
        // service is invoked even for bad data.
        val resp: PbBeckonGirl = try {
            PbBeckonGirl.parseFrom(notify.data)
        } catch (e: Exception) {
            PbBeckonGirl.newBuilder().build()
        }
        Services.bizDialog.onReceiveIdealEvent(resp)
    }

    /**
     * Only handled for anchors: shows the mission dialog when daily tasks were reset.
     */
    private fun onReceiveMidnightNotice(notify: PbNotifyData) {
        DCLog.i(TAG, "onReceiveMidnightNotice isAnchor: ${Env.isAnchor}")
        if (Env.isAnchor) {
            // A parse failure yields an empty default notice whose type list is empty, so no
            // dialog is shown in that case.
            val notice: PbModuleResetNotice = try {
                PbModuleResetNotice.parseFrom(notify.data)
            } catch (e: Exception) {
                PbModuleResetNotice.newBuilder().build()
            }
            // The dialog opens only when the reset types include the daily-task type; other reset
            // types are ignored here.
            if (notice.typeList.contains(PbModuleResetNoticeType.PbModuleResetNoticeType_DailyTask)) {
                Services.dailyMission.showMissionDialog()
            }
        } else {
            // Non-anchor builds only log the envelope and take no action.
            DCLog.i(TAG, "onReceiveMidnightNotice \u7537\u5305\u6536\u5230\u4e86notify\uff1a$notify")
        }
    }

    /**
     * Only handled for anchors: updates the unclaimed mission count and reloads missions.
     */
    private fun onReceiveTaskCompletionNotice(notify: PbNotifyData) {
        DCLog.i(TAG, "onReceiveTaskCompletionNotice isAnchor: ${Env.isAnchor}")
        if (Env.isAnchor) {
            // On parse failure the empty default notice is used, so the count passed on below is
            // that field's default value.
            val notice: PbTaskCompletionNotice = try {
                PbTaskCompletionNotice.parseFrom(notify.data)
            } catch (e: Exception) {
                PbTaskCompletionNotice.newBuilder().build()
            }
            Log.i("NotifyChannelHandler", "onReceiveTaskCompletionNotice:$notice")
            // The unclaimed count is updated before the list is fetched, so the count comes from
            // the push and not from the refreshed list.
            Services.dailyMission.onUpdateNotReceiveCount(notice.completionNum)
            Services.dailyMission.fetchMissionList()
        } else {
            DCLog.i(TAG, "onReceiveTaskCompletionNotice \u7537\u5305\u6536\u5230\u4e86notify\uff1a$notify")
        }
    }

    private fun onUserRechargeSuccess(notify: PbNotifyData) {
        DCLog.i(TAG, "onUserRechargeSuccess  notify: $notify")
        var resp: PbChargeSucNotice? = null
        try {
            resp = PbChargeSucNotice.parseFrom(notify.data)
        } catch (_: Throwable) {}
        // resp is null only when parseFrom threw; the wallet is then not notified at all.
        if (null == resp) {
            return
        }
        Services.wallet.onReceiveRechargeSuccessNotice(resp)
    }

    /**
     * Forwards call-related events to the chat service.
     */
    private fun onCallEvent(notify: PbNotifyData) {
        DCLog.i(TAG, "onCallEvent  notify: $notify")
        // The event is read again from the envelope, because the dispatcher routes six different
        // kinds here.
        val event = notify.event
        var msg: PbSendInvitedResp? = null
        var opMsg: PbSendInvitedOpNotice? = null
        var punishMsg: PbPunishNotice? = null
        var disConnMsg: PbCurrencyNotEnoughNotice? = null
        var opaquedMsg: PbVideoOpaquedNotice? = null
        var rewardMsg: PbCallRewardNotice? = null
        // The outer match lists the same six kinds as the dispatcher; anything else reaching this
        // method does nothing.
        when (event) {
            PbNotifyEvent.chatInvite, PbNotifyEvent.chatInviteReply, PbNotifyEvent.chatPunishment, PbNotifyEvent.chatDisconnectCountdown, PbNotifyEvent.videoOpaquedEvent, PbNotifyEvent.callReward -> {
                when (event) {
                    PbNotifyEvent.chatInvite -> {
                        try {
                            // Each branch parses the payload into its own message type; the six
                            // local variables hold one type each, and only the one for the matched
                            // event is used.
                            msg = PbSendInvitedResp.parseFrom(notify.data)
                        } catch (_: Throwable) {}
                        if (null == msg) {
                            // Returning here drops only this event; the channel reply is still
                            // sent by handleChannelMethod.
                            return
                        }
                        Services.chat.bridgeBeInvited(msg)
                    }
                    PbNotifyEvent.chatInviteReply -> {
                        try {
                            opMsg = PbSendInvitedOpNotice.parseFrom(notify.data)
                        } catch (_: Throwable) {}
                        if (null == opMsg) {
                            return
                        }
                        Services.chat.bridgeCallOperation(opMsg)
                    }
                    PbNotifyEvent.chatPunishment -> {
                        try {
                            punishMsg = PbPunishNotice.parseFrom(notify.data)
                        } catch (_: Throwable) {}
                        if (null == punishMsg) {
                            return
                        }
                        Services.chat.bridgePunishment(punishMsg)
                    }
                    PbNotifyEvent.chatDisconnectCountdown -> {
                        try {
                            disConnMsg = PbCurrencyNotEnoughNotice.parseFrom(notify.data)
                        } catch (_: Throwable) {}
                        if (null == disConnMsg) {
                            return
                        }
                        Services.chat.bridgeDisconnectCountdown(disConnMsg)
                    }
                    PbNotifyEvent.videoOpaquedEvent -> {
                        try {
                            opaquedMsg = PbVideoOpaquedNotice.parseFrom(notify.data)
                        } catch (_: Throwable) {}
                        if (null == opaquedMsg) {
                            return
                        }
                        Services.chat.bridgeVideoOpaqued(opaquedMsg)
                    }
                    PbNotifyEvent.callReward -> {
                        try {
                            rewardMsg = PbCallRewardNotice.parseFrom(notify.data)
                        } catch (_: Throwable) {}
                        if (null == rewardMsg) {
                            return
                        }
                        Services.chat.bridgeCallReward(rewardMsg)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun onChatStatisticsEvent(notify: PbNotifyData) {
        DCLog.i(TAG, "onChatStatisticsEvent  notify: $notify")
        var msg: PbCallingEventMsgNotic? = null
        try {
            msg = PbCallingEventMsgNotic.parseFrom(notify.data)
        } catch (_: Throwable) {
        }
        if (null == msg) {
            return
        }
        // Only two event types are acted on; every other type is parsed and then ignored.
        when (msg.eventType) {
            PbCallingEventMsgType.PbCallingEventMsgType_UserWallet -> {
                // Balance of the other user in the call
                Services.chat.onOtherUserBalanceUpdate(msg.`val`)
            }
            PbCallingEventMsgType.PbCallingEventMsgType_BodyShowPag -> {
                // textExtra goes first and textVal second in this call, matching the parameter
                // order of showActionAnimation.
                Services.gift.showActionAnimation(msg.textExtra, msg.textVal)
            }
            else -> {}
        }
    }

    private fun onVIPUserOnline(notify: PbNotifyData) {
        DCLog.i(TAG, "onVIPUserOnline  notify: $notify")
        try {
            PbServerNobleWakeUpNotice.parseFrom(notify.data)
        } catch (_: Throwable) {
        }
    }

    private fun onVIPUserFortuneLevelUp(notify: PbNotifyData) {
        DCLog.i(TAG, "onVIPUserFortuneLevelUp  notify: $notify")
        var msg: PbBroadLevelUpNotice? = null
        try {
            msg = PbBroadLevelUpNotice.parseFrom(notify.data)
        } catch (_: Throwable) {
        }
        if (null == msg) {
            return
        }
        // Queued as a drift pop box of the fortune level-up type; the notice text becomes the box
        // message and nick, avatar and uid identify the sender.
        Services.driftPopBox.addDriftPopBoxToQueue(DriftModel(
                DriftType.VIP_USER_FORTUNE_LEVEL_UP,
                avatar = msg.avatar, msg = msg.text, fromNickName = msg.nick, fromUid = msg.uid
        ))
    }

    private fun onAwardNotice(notify: PbNotifyData) {
        DCLog.i(TAG, "onAwardNotice  notify: $notify")
        try {
            PbViewNotice.parseFrom(notify.data)
        } catch (_: Throwable) {
        }
    }

    private fun onUserBuyVIP(notify: PbNotifyData) {
        DCLog.i(TAG, "onUserBuyVIP  notify: $notify")
        var msg: PbServerBuyNobletice? = null
        try {
            msg = PbServerBuyNobletice.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        // Same shape as the fortune level-up box, but typed BUY_VIP and filled from the purchase
        // notice.
        Services.driftPopBox.addDriftPopBoxToQueue(DriftModel(
                DriftType.BUY_VIP,
                avatar = msg.avatar, msg = msg.text, fromNickName = msg.nick, fromUid = msg.uid
        ))
    }

    private fun onGiftPush(notify: PbNotifyData) {
        DCLog.i(TAG, "onGiftPush  notify: $notify")
        var msg: PbServerGiftComboNotice? = null
        try {
            msg = PbServerGiftComboNotice.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        // Gift pushes fill in sender, receiver and gift fields and leave msg unset.
        Services.driftPopBox.addDriftPopBoxToQueue(DriftModel(
                DriftType.GIFT_PUSH,
                avatar = msg.fromAvatar,
                fromNickName = msg.fromNick,
                fromUid = msg.fromUid,
                receiverNickname = msg.recvNick,
                receiverUid = msg.recvUid,
                giftImg = msg.giftIcon,
                giftNum = msg.giftNum,
        ))
    }

    private fun onRechargePush(notify: PbNotifyData) {
        DCLog.i(TAG, "onRechargePush  notify: $notify")
        var msg: PbServerChargeNotice? = null
        try {
            msg = PbServerChargeNotice.parseFrom(notify.data)
        } catch (_: Throwable) {
        }
        if (null == msg) {
            return
        }
        // The message is built from localized strings around the charged amount; for chargeNum 500
        // it reads as the recharged string, a space, 500, a space, then the gold string.
        Services.driftPopBox.addDriftPopBoxToQueue(DriftModel(
                DriftType.RECHARGE_PUSH,
                avatar = msg.fromAvatar,
                msg = "${AppResHelper.getStr(R.string.recharged)} ${msg.chargeNum} ${AppResHelper.getStr(R.string.gold)}",
                fromNickName = msg.fromNick,
                fromUid = msg.fromUid,
        ))
    }

    private fun onQuickCallEvent(notify: PbNotifyData) {
        DCLog.i(TAG, "onQuickCallEvent  notify: $notify")
        var msg: PbQuickPrivateCallNotice? = null
        try {
            msg = PbQuickPrivateCallNotice.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        // Quick-call invitations use their own message type, unlike the accept and random-match
        // events below.
        Services.chat.bridgeBeQuickMatched(msg)
    }

    private fun onQuickCallAcceptEvent(notify: PbNotifyData) {
        DCLog.i(TAG, "onQuickCallAcceptEvent  notify: $notify")
        var msg: PbSendInvitedResp? = null
        try {
            // The accept event reuses the invitation response type also used by chatInvite and
            // randomMatch; only the bridge method called differs.
            msg = PbSendInvitedResp.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        Services.chat.bridgeQuickMatchAccepted(msg)
    }

    private fun onRandomMatchEvent(notify: PbNotifyData) {
        DCLog.i(TAG, "onRandomMatchEvent  notify: $notify")
        var msg: PbSendInvitedResp? = null
        try {
            msg = PbSendInvitedResp.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        // A random match arrives as an invitation response and is routed to its own bridge method
        // on the chat service.
        Services.chat.bridgeBeRandomMatched(msg)
    }

    /**
     * Refreshes the own account, then shows the level-up dialog.
     */
    private fun onUserLevelUp(notify: PbNotifyData) {
        DCLog.i(TAG, "onUserLevelUp  notify: $notify")
        var msg: PbLevelUpgradeNotice? = null
        try {
            msg = PbLevelUpgradeNotice.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        // The level name is copied out before the asynchronous account call, so the callback does
        // not need the parsed message.
        val levelName = msg.levelName
        // The own account is looked up with the flags shown; the level-up dialog waits for this
        // callback and ignores both of its arguments.
        Services.account.accountOf(Services.account.uid, 9, false, true) { _, _ ->
            Services.bizDialog.addLevelUpDialog(levelName)
        }
    }

    private fun onUserRoleChange(notify: PbNotifyData) {
        DCLog.i(TAG, "onUserRoleChange  notify: $notify")
        var msg: PbRoleChangeNotice? = null
        try {
            msg = PbRoleChangeNotice.parseFrom(notify.data)
        } catch (_: Throwable) {}
        if (null == msg) {
            return
        }
        // Notices about other users' roles are dropped, so only the signed-in uid triggers an
        // account lookup.
        if (msg.uid != Services.account.uid) {
            // Only role changes of the current user are handled
            return
        }
        // The current user's account is looked up again through accountOf with a different numeric
        // argument than the level-up path.
        Services.account.accountOf(msg.uid, 1, false, true) { _, _ ->

        }
    }

    private fun onUploadLogFiles(notify: PbNotifyData) {
        DCLog.i(TAG, "onUploadLogFiles  notify: $notify")
        var msg: PbUploadClientLogNotice? = null
        try {
            msg = PbUploadClientLogNotice.parseFrom(notify.data)
        } catch (e: Throwable) {
        }
        if (null == msg) {
            return
        }
        // The text field of the notice is handed to the log uploader as its only argument.
        LogUpload.uploadLog(msg.msg)
    }

    private fun onShowGiftAnimation(notify: PbNotifyData) {
        DCLog.i(TAG, "onShowGiftAnimation  notify: $notify")
        var msg: PBIMGift? = null
        try {
            msg = PBIMGift.parseFrom(notify.data)
        } catch (e: Throwable) {
        }
        if (null == msg) {
            return
        }
        // A gift message that cannot be turned into a gift object ends the handler without any
        // animation.
        val gift = msg.asGift() ?: return
        // Outside a call this filter is skipped, so every gift message that converts is animated.
        if (Services.chat.isChatting()) {
            if (msg.senderUid != Services.chat.otherChatUserUid && msg.senderUid != Services.account.uid) {
                // During a call only gifts from the call partner or the current user are animated
                return
            }
        }
        Services.gift.showGiftAnimation(gift)
    }

    private fun onRecentVisiting(notify: PbNotifyData) {
        DCLog.i(TAG, "onRecentVisiting  notify: $notify")
        var msg: PbRecentVisitorNotice? = null
        try {
            msg = PbRecentVisitorNotice.parseFrom(notify.data)
        } catch (e: Throwable) {
        }
        if (null == msg) {
            return
        }
        // The parsed visitor notice is handed to the IM service unchanged.
        Services.im.dispatchRecentVisitingNotice(msg)
    }

    /**
     * Logs the user out, then shows the offline dialog after a short delay.
     */
    private fun onForceOffline(notify: PbNotifyData) {
        DCLog.i(TAG, "onForceOffline  notify: $notify")
        var msg: PbForceOffLineNotice? = null
        try {
            msg = PbForceOffLineNotice.parseFrom(notify.data)
        } catch (e: Throwable) {
        }
        if (null == msg) {
            return
        }
        // Logout runs first and the dialog is scheduled only from its completion callback, so the
        // dialog appears after the account is cleared.
        Services.account.logout {
            // The dialog is posted with a delay argument of 200 rather than shown directly inside
            // the logout callback.
            HandlerUtil.post(200) {
                // msg is non-null here because of the early return above, so it can be passed as a
                // non-null notice.
                showOfflineDialog(msg)
            }
        }
    }

    private fun showOfflineDialog(msg: PbForceOffLineNotice) {
        // Without a current activity from FlutterBoost the dialog is skipped silently and nothing
        // retries it.
        val activity = FlutterBoost.instance().currentActivity() ?: return
        // A single-button dialog: cancel is hidden, and an empty server message is replaced by the
        // localized system-kick text.
        OkCancelDialog.Builder(activity)
                .title(AppResHelper.getStr(R.string.offline_notice))
                .hideCancel(true)
                .message(msg.message.ifEmpty { AppResHelper.getStr(R.string.system_kick_offline) })
                .activeText(AppResHelper.getStr(R.string.i_know))
                .dialogListener(object : DCDialogListener {
                    // Both listener callbacks are empty, so the confirm button triggers no further
                    // action from this class.
                    override fun positive() {}

                    override fun negative() {}
                })
                .build()
                .show(activity)
    }

    companion object {
        /**
         * Log tag used by the DCLog calls in this class; the task completion handler also logs
         * through android.util.Log with a separate literal tag.
         */
        const val TAG = "ChatZegoModule_NotifyChannelHandler"
    }
}
