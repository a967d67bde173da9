/*
 * Handles the server's reply to accepting a quick-match call, used as a function that takes the
 * IResponse. It first closes the DCDialog, then picks one branch in this order: recharge demand,
 * VIP demand, success, anything else. The recharge and VIP branches open wallet dialogs whose
 * cancel paths free the session through ChatService. On success it builds a new ChatSession from
 * the returned proto and hands it to the service. Because the checks run top to bottom, a response
 * flagged needsRecharge never reaches the success branch, even when isOK() is true.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbSendInvitedResp
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * 接受快速呼叫（匹配）的回调处理。
 */
internal class AcceptQuickCallHandler(
    private val chatSession: ChatSession,
    private val service: ChatService,
    private val fromPopWindow: Boolean
) : (IResponse<PbSendInvitedResp>) -> Unit {

    override fun invoke(response: IResponse<PbSendInvitedResp>) {
        // The dialog is closed before branching, so every path starts with it gone, including the
        // paths that then open new dialogs.
        DCDialog.dismiss()
        when {
            response.needsRecharge -> {
                // The gold source is recorded before the dialog opens, taking the video or audio
                // value from chatSession.isVideoChat.
                OrderSourceHelper.goldSource = if (chatSession.isVideoChat) {
                    GoldSource.ANSWER_VIDEO_CALL
                } else {
                    GoldSource.ANSWER_AUDIO_CALL
                }
                // Cancelling at either dialog releases the fake chat page. If currentActivity() is
                // null, the callback returns without opening the recharge dialog and without
                // releasing the page.
                Services.wallet.showDelayRechargeDialog(
                    cancel = {
                        service.releaseFakeChatPage(chatSession)
                    },
                    callBack = {
                        val activity = FlutterBoost.instance().currentActivity() ?: return@showDelayRechargeDialog
                        RechargeGoldDialog.Builder()
                            .setReconfirmCancel(true)
                            .setCancel { service.releaseFakeChatPage(chatSession) }
                            .build(activity)
                            .show()
                    },
                    reconfirmCancel = true
                )
            }

            response.needsVIP -> {
                OrderSourceHelper.vipPageSource = VIPPageSource.ANSWER_VIDEO_CALL
                // Both branches below share this callback, so every cancel or dismiss frees the
                // same session's resources.
                val releaseCallback: () -> Unit = {
                    service.releaseSessionResources(chatSession)
                }
                when {
                    // If neither flag is set, no dialog opens and releaseCallback is not run here.
                    Env.isWoohu -> {
                        Services.wallet.showVipDialog(
                            scene = BecomeVipDialog.SCENE.VIDEO_CHAT.value,
                            cancel = releaseCallback
                        )
                    }

                    // Exit opens a subscribe dialog whose dismissal releases resources; if
                    // FlutterBoost.instance().currentActivity() gives null, nothing opens.
                    Env.isAnchor -> run {
                        Services.wallet.showVipDialog(
                            scene = BecomeVipDialog.SCENE.VIDEO_CHAT.value,
                            goldCallBack = {
                                val activity = FlutterBoost.instance().currentActivity() ?: return@showVipDialog
                                SubscribeVIPDialog.Builder()
                                    .setOnDismissCallback(releaseCallback)
                                    .build(activity)
                                    .show()
                            },
                            cancel = releaseCallback
                        )
                    }
                }
            }

            response.isOK() -> {
                // If data is null while isOK() is true, nothing happens and no session starts.
                response.data?.run {
                    // The new session starts in CHATTING with scene QUICK_MATCH and takes the
                    // service's matching flag as it is when the reply arrives.
                    val session = ChatSession.fromProto(
                        privateCall,
                        ChatStatus.CHATTING,
                        ChatScene.QUICK_MATCH,
                        userInfo,
                        service.isInMatching
                    )
                    // This logs service.session, the service's current session, not the one just
                    // built.
                    DCLog.i(
                        "ChatZegoModule",
                        "acceptQuickCallForChatSession fromPopWindow: $fromPopWindow session：${service.session} "
                    )
                    // Accepting from the pop window only opens the chat page; any other caller
                    // goes straight to startChat.
                    if (fromPopWindow) {
                        service.openChatPage(session)
                    } else {
                        service.startChat(session)
                    }
                }
            }

            else -> {
                // Falls back to the localized operation_failed text when the server sends no
                // message.
                DCToast.show(response.message ?: AppResHelper.getStr(R.string.operation_failed))
            }
        }
    }
}
