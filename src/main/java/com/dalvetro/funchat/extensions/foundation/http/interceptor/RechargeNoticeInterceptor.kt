/*
 * Turns two business error codes in HTTP and channel responses, insufficient balance and
 * unqualified user, into UI flows. Both intercept hooks pass the response code, the request's api
 * path and its body to handleRechargeError, which picks the flow. If the failed call was a private
 * call invite with a PbSendInvitedReq body, it fetches the invitee's call info and opens a fake
 * chat page in the gold or VIP scene. Otherwise it shows the delayed recharge dialog or the VIP
 * dialog, and any other code shows nothing.
 */
package com.dalvetro.funchat.extensions.foundation.http.interceptor

import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.PbPrivatecall
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.http.constants.ErrorCodes
import com.dalvetro.funchat.base.service.base.http.interf.IRequest
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.http.interf.ResponseInterceptor
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.utils.helper.AppResHelper

/**
 * Added to Services.http as a preset interceptor by addRechargeInterceptor in
 * ServiceCenterExtension.
 */
class RechargeNoticeInterceptor : ResponseInterceptor {
    /**
     * Fetches call info for beInviteUid asynchronously, then opens a fake chat page in CALLING
     * status. isNeedVIP picks the FAKE_VIP scene and false picks FAKE_GOLD. A failed request or a
     * response without a user shows a toast instead.
     */
    private fun handleOpenChatPage(
        beInviteUid: Long,
        isVideo: Boolean,
        isNeedVIP: Boolean,
    ) {
        val req = PbPrivatecall.PbGetPrivateCallUserInfoReq.newBuilder()
            .setUid(beInviteUid)
            .build()
        // The trailing lambda parses the raw response bytes into a PbGetPrivateCallUserInfoResp.
        val httpRequest = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/getPrivateCallUserInfo",
            req
        ) { PbPrivatecall.PbGetPrivateCallUserInfoResp.parseFrom(it) }
        // The callback runs when the response arrives, after handleOpenChatPage has already
        // returned.
        Services.http.sendRequest<PbPrivatecall.PbGetPrivateCallUserInfoResp>(httpRequest) {
            if (it.isOK()) {
                if (it.data?.user != null) {
                    val user = it.data?.user ?: return@sendRequest
                    // For example, a user with videoPrice 60 and voicePrice 30 gives a price of 60
                    // for a video call and 30 for a voice call.
                    val price = if (isVideo)
                        user.videoPrice
                    else
                        user.voicePrice
                    val callInfoBuilder = PbPrivatecall.PbPrivateCallInfo.newBuilder()
                    callInfoBuilder.beInvitedUid = beInviteUid
                    callInfoBuilder.price = price
                    callInfoBuilder.callType = if (isVideo)
                        PbPrivatecall.PbPrivateCallType.PbPrivateCallType_video
                    else
                        PbPrivatecall.PbPrivateCallType.PbPrivateCallType_voice
                    val callInfo = callInfoBuilder.build()
                    // Services.chat.isInMatching is read when the user info arrives, not when the
                    // invite failed.
                    val chatSession = ChatSession.fromProto(
                        callInfo,
                        ChatStatus.CALLING,
                        if (isNeedVIP) ChatScene.FAKE_VIP else ChatScene.FAKE_GOLD,
                        user, Services.chat.isInMatching
                    )
                    Services.chat.openFakeChatPage(chatSession)
                } else {
                    // The request succeeded but carried no user, so the error message is shown, or
                    // the fallback string when the error is null.
                    DCToast.fail(
                        it.error?.localizedMessage
                            ?: AppResHelper.getStr(R.string.failed_to_get_user_call_info)
                    )
                }
            } else {
                DCToast.fail(
                    it.error?.localizedMessage
                        ?: AppResHelper.getStr(R.string.failed_to_get_user_call_info)
                )
            }
        }
    }

    /**
     * The api must equal the sendInvite path exactly for the invite branch to run. Any other api
     * with these codes falls back to a wallet dialog.
     */
    private fun handleRechargeError(
        code: Int,
        api: String,
        requestBody: Any?
    ): Boolean {
        // isHandle is never reassigned, so every call returns true whatever the code.
        val isHandle = true

        val isSendInvite = api == "/funchat-private-call/call/protocolbuf/auth/sendInvite"
        if (code == ErrorCodes.INSUFFICIENT_BALANCE.code) {
            // Example: a sendInvite with a video callType that fails with INSUFFICIENT_BALANCE
            // calls handleOpenChatPage(uid, true, false), which opens the FAKE_GOLD scene at the
            // user's videoPrice.
            if (requestBody is PbPrivatecall.PbSendInvitedReq && isSendInvite) {
                handleOpenChatPage(
                    requestBody.beInvitedUid,
                    PbPrivatecall.PbPrivateCallType.PbPrivateCallType_video == requestBody.callType,
                    false
                )
            } else {
                // reconfirmCancel gets whether a chat is in progress at this moment.
                Services.wallet.showDelayRechargeDialog(
                    reconfirmCancel = Services.chat.isChatting()
                )
            }
        } else if (code == ErrorCodes.UNQUALIFIED_USER.code) {
            // Same invite check as the balance branch, but it passes true so the page opens in the
            // FAKE_VIP scene.
            if (requestBody is PbPrivatecall.PbSendInvitedReq && isSendInvite) {
                handleOpenChatPage(
                    requestBody.beInvitedUid,
                    PbPrivatecall.PbPrivateCallType.PbPrivateCallType_video == requestBody.callType,
                    true
                )
            } else {
                // The VIDEO_CHAT scene is used whatever API failed.
                Services.wallet.showVipDialog(
                    scene = BecomeVipDialog.SCENE.VIDEO_CHAT.value
                )
            }
        }

        return isHandle
    }

    /**
     * For channel responses, the code comes from PbHttpBizResp, while the api and body come from
     * the original request.
     */
    override fun <T> interceptChannelHTTPResponse(
        request: IRequest<T>,
        response: PbCommon.PbHttpBizResp
    ): Boolean {
        return handleRechargeError(
            response.code,
            request.api,
            request.body
        )
    }

    /**
     * For plain HTTP responses, the request is read back from the response itself.
     */
    override fun <T> interceptHTTPResponse(response: IResponse<T>): Boolean {
        return handleRechargeError(
            response.code,
            response.request.api,
            response.request.body
        )
    }
}
