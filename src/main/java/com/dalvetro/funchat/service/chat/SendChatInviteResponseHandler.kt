/*
 * Handles the answer to an outgoing chat invite by clearing the in-flight flag and ending the
 * analytics page event for the call type. It then does one of four things: opens a calling page,
 * shows the not-free-chance dialog for a PGC invite, does nothing, or toasts an error. The
 * branches are tried in order, so a busy service or a VIP or recharge demand suppresses everything
 * else, including the error toast. The loading dialog is dismissed once at the end, whichever
 * branch ran.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbSendInvitedResp
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.extension.getNullableUserInfo
import com.dalvetro.funchat.base.service.chat.extension.isPGCInvite
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Handles the response of ChatService.sendChatInvite.
 */
internal class SendChatInviteResponseHandler(
    private val service: ChatService,
    private val chatType: ChatType,
) : (IResponse<PbSendInvitedResp>) -> Unit {
    override fun invoke(resp: IResponse<PbSendInvitedResp>) {
        // Reset first, so the requesting flag clears on every response before any branch runs.
        service.setChatInviteRequsting(false)

        // Video chat analytics
        if (ChatType.VIDEO == chatType) {
            // Only VIDEO and AUDIO end a page event; any other chat type skips analytics.
            FirebaseAnalysisHelper.pageEventEnd("Video_Call", "/chat")
        } else if (ChatType.AUDIO == chatType) { // Audio chat analytics
            FirebaseAnalysisHelper.pageEventEnd("Audio_Call", "/chat")
        }

        DCLog.i(
            LOG_TAG,
            "sendChatInvite sendInvite isBusy：${service.isBusy()}  needsVIP: ${resp.needsVIP}" +
                " needsRecharge: ${resp.needsRecharge} \n resp: $resp"
        )

        when {
            // Checked before isOK, so a successful invite that arrives while the service is busy
            // opens no page.
            service.isBusy() -> Unit
            // No toast here; these two flags are only logged above.
            resp.needsVIP || resp.needsRecharge -> Unit
            resp.isOK() && resp.data != null -> {
                val payload = resp.data

                if (payload!!.isPGCInvite) {
                    // Dismissed here before the wallet dialog is requested; the dismiss at the end
                    // of invoke still runs afterwards.
                    DCDialog.dismiss()
                    Services.wallet.handleChattingNotFreeChanceDialog(
                        scene = BecomeVipDialog.SCENE.VIDEO_CHAT.value,
                        delayTime = 2500,
                    )
                } else {
                    val pbSession = payload.privateCall
                    val userInfo = payload.getNullableUserInfo()
                    // A non-PGC invite opens the page in CALLING status with the INVITE scene,
                    // taking the other user from the payload when it is present.
                    service.openChatPage(
                        ChatSession.fromProto(
                            proto = pbSession,
                            chatStatus = ChatStatus.CALLING,
                            chatScene = ChatScene.INVITE,
                            otherUser = userInfo,
                            isInMatching = service.isInMatching,
                        ),
                    )
                }
            }
            else -> {
                val message = resp.message
                    ?: AppResHelper.getStr(R.string.operation_failed)
                DCToast.fail(message)
            }
        }

        DCDialog.dismiss()
    }

    private companion object {
        const val LOG_TAG = "ChatZegoModule"
    }
}
