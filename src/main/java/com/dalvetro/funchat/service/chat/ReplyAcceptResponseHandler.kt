/*
 * Finishes an accept-call reply by closing the loading dialog and then taking one of two routes. A
 * successful response is passed on and the cancel-status check is scheduled. A failure goes to a
 * recharge dialog, a VIP dialog or a toast. The completion callback runs exactly once per
 * response, and on every failure path it gets the response with its data cleared, or null if no
 * response came. The recharge and VIP dialogs get their own callbacks, which hold the same service
 * and session.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallInfo
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Handles the response of ChatService.replyAcceptOperation.
 */
internal class ReplyAcceptResponseHandler(
    private val completion: (IResponse<PbPrivateCallInfo>?) -> Unit,
    private val service: ChatService,
    private val chatSession: ChatSession,
) : (IResponse<PbPrivateCallInfo>?) -> Unit {
    override fun invoke(resp: IResponse<PbPrivateCallInfo>?) {
        DCDialog.dismiss()
        DCLog.i(LOG_TAG, "replyAcceptOperation resp: $resp")

        when {
            resp?.isOK() == true -> {
                completion(resp)
                // Scheduled after completion has seen the response; the return skips the data
                // clearing below, so a success keeps its payload.
                service.scheduleCancelStatusCheck(chatSession)
                return
            }
            resp?.needsRecharge == true -> {
                // The gold source is recorded before the dialog opens: video sessions count as
                // ANSWER_VIDEO_CALL and all others as ANSWER_AUDIO_CALL.
                OrderSourceHelper.goldSource = if (chatSession.isVideoChat) {
                    GoldSource.ANSWER_VIDEO_CALL
                } else {
                    GoldSource.ANSWER_AUDIO_CALL
                }
                Services.wallet.showDelayRechargeDialog(
                    callBack = ReplyAcceptRechargeCallback(
                        service = service,
                        chatSession = chatSession,
                    ),
                    cancel = ReplyAcceptCancelCallback(
                        service = service,
                        chatSession = chatSession,
                    ),
                    reconfirmCancel = true,
                )
            }
            resp?.needsVIP == true -> {
                OrderSourceHelper.vipPageSource = VIPPageSource.ANSWER_VIDEO_CALL
                Services.wallet.showVipDialog(
                    scene = BecomeVipDialog.SCENE.VIDEO_CHAT.value,
                    cancel = ReplyAcceptVipCallback(
                        service = service,
                        chatSession = chatSession,
                    ),
                )
            }
            else -> {
                // A null response also ends up here and shows the generic operation_failed string.
                val failMessage = resp?.message
                    ?: AppResHelper.getStr(R.string.operation_failed)
                DCToast.show(failMessage)
            }
        }

        // Clearing data means a failed reply never hands call info to completion, even when the
        // server sent some.
        resp?.data = null
        completion(resp)
    }

    private companion object {
        const val LOG_TAG = "ChatZegoModule"
    }
}
