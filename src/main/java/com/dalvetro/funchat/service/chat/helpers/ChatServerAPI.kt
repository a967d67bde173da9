/*
 * Wraps the private-call server endpoints in one stateless object. Each method builds a protobuf
 * request with Request.proto (a path, an optional request message, sometimes an explicit HTTP
 * method, and usually a dataBuilder that parses the response bytes), sends it through
 * Services.http.sendRequest, and reports the result to a caller-supplied callback. Some methods
 * answer locally from ChatSession flags and skip the network entirely. Methods that return Any?
 * pass back whatever sendRequest returns, or null when they short-circuit. The methods share no
 * state, and no call order is required.
 */
package com.dalvetro.funchat.service.chat.helpers

import com.dc.pb.proto.PbPrivatecall
import com.dalvetro.Env
import com.dalvetro.foundation.http.interceptors.LogInterceptor
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.constants.ReplyAction
import com.dalvetro.funchat.service.chat.constants.asCallOptType

internal object ChatServerAPI {

    /**
     * Sends no request body (null), parses the reply as PbRandomCalledAutoMsgResp and hands the
     * whole response to completion unchanged.
     */
    fun randomPGCAutoMSg(completion: (IResponse<PbPrivatecall.PbRandomCalledAutoMsgResp>) -> Unit) {
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/randomCalledAutoMsg",
            null,
            dataBuilder = { PbPrivatecall.PbRandomCalledAutoMsgResp.parseFrom(it) })

        Services.http.sendRequest(request) {
            completion(it)
        }
    }

    /**
     * 直播间商业化流程, 上报拥抱状态
     * @param [streamID]
     * @param [pgcUid]
     * @param [sourceTarget]
     * @param [completion]
     */
    fun reportPGCChatting(streamID: String, pgcUid: Long, sourceTarget: Int, completion: ((Boolean) -> Unit)? = null) {
        // No dataBuilder is given, so only the response status matters: completion gets it.isOK().
        // The callback is optional, so a caller can report without waiting for the result.
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/pgcCallAccept",
            PbPrivatecall.PbPrivateCallPGCAcceptReq.newBuilder()
                .setPgcUid(pgcUid)
                .setStreamId(streamID)
                .setIsAnchor(Env.isAnchor)
                .setSourceTarget(sourceTarget)
                .build(),
        )

        Services.http.sendRequest(request = request) {
            completion?.invoke(it.isOK())
        }
    }

    /**
     * 直播间商业化流程, 上报挂断拥抱状态
     * @param [streamID]
     * @param [pgcUid]
     * @param [sourceTarget]
     * @param [completion]
     */
    fun reportPCGStopChat(streamID: String, pgcUid: Long, sourceTarget: Int, completion: ((Boolean) -> Unit)? = null) {
        // Reuses the accept message type (PbPrivateCallPGCAcceptReq) with the same four fields;
        // only the endpoint path differs from reportPGCChatting.
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/pgcCallStop",
            PbPrivatecall.PbPrivateCallPGCAcceptReq.newBuilder()
                .setPgcUid(pgcUid)
                .setStreamId(streamID)
                .setIsAnchor(Env.isAnchor)
                .setSourceTarget(sourceTarget)
                .build(),
        )

        Services.http.sendRequest(request = request) {
            completion?.invoke(it.isOK())
        }
    }

    /**
     * 直播间商业化流程, 上报显示次数
     * @param [pgcUid]
     */
    fun reportShowNum(pgcUid: Long) {
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/getShowNum",
            PbPrivatecall.PbPrivateCallPGCShowReq.newBuilder()
                .setPgcUid(pgcUid).build(),
        )

        // The empty callback discards the result, so success and failure look the same to the
        // caller.
        Services.http.sendRequest(request = request) { }
    }

    /**
     * 邀请其他用户
     * @param [beInvitedUid]
     * @param [type]
     * @param [completion]
     */
    fun sendInvite(
        beInvitedUid: Long,
        type: ChatType,
        completion: (IResponse<PbPrivatecall.PbSendInvitedResp>) -> Unit
    ) {
        // The invite type is fixed to the normal value, the call type comes from
        // type.asCallType(), and POST is passed explicitly rather than left to the default.
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/sendInvite",
            PbPrivatecall.PbSendInvitedReq.newBuilder()
                .setBeInvitedUid(beInvitedUid)
                .setCallType(type.asCallType())
                .setInviteType(PbPrivatecall.PbPrivateCallInviteType.PbPrivateCallInviteType_nomal)
                .build(),
            Methods.POST,
            dataBuilder = { PbPrivatecall.PbSendInvitedResp.parseFrom(it) }
        )

        Services.http.sendRequest(request) {
            completion(it)
        }
    }

    /**
     * 检查聊天是否取消了
     * @param [chatSession]
     * @param [completion]
     */
    fun checkChatCancelStatus(chatSession: ChatSession, completion: ((Boolean) -> Unit)?) {
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/checkPrivateCallCancel",
            PbPrivatecall.PbGetPrivateCallInviteStatusReq
                .newBuilder()
                .setCallNo(chatSession.sessionID)
                .build(),
            dataBuilder = { PbPrivatecall.PbCheckPrivateCallCancelResp.parseFrom(it) }
        )

        // Logs every response before it is checked.
        Services.http.sendRequest(request) {
            DCLog.i("ChatZegoModule", "checkChatCancelStatus resp:$it")
            // completion fires only when the request succeeded and the parsed data has cancel ==
            // true. A failed request, missing data or cancel == false never invokes the callback,
            // so callers cannot expect a false value.
            if (it.isOK() && it.data?.cancel == true) {
                completion?.invoke(true)
            }
        }
    }

    /**
     * 检查邀请状态
     * @param [chatSession]
     * @param [completion]
     */
    fun checkInvitationStatus(chatSession: ChatSession, completion: ((Boolean, Boolean, Throwable?) -> Unit)?): Any? {
        // A session that is already chatting is reported as (true, true, null) without any
        // request, and null is returned instead of a request handle.
        if (chatSession.isChatting) {
            completion?.invoke(true, true, null)
            return null
        }

        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/getPrivateCall",
            PbPrivatecall.PbGetPrivateCallInviteStatusReq
                .newBuilder()
                .setCallNo(chatSession.sessionID)
                .build(),
            dataBuilder = { PbPrivatecall.PbGetPrivateCallInviteStatusResp.parseFrom(it) }
        )

        // The callback receives (request succeeded, invite status, error). For example, an OK
        // response whose data is null gives (true, false, null), and a failed one gives (false,
        // false, it.error).
        return Services.http.sendRequest(request) {
            if (it.isOK()) {
                completion?.invoke(true, it.data?.inviteStatus ?: false, null)
            } else {
                completion?.invoke(false, false, it.error)
            }
        }
    }

    /**
     * 接受请求
     * @param [quickId]
     * @param [chatType]
     * @param [completion]
     */
    fun acceptQuickCall(
        quickId: Long,
        chatType: ChatType,
        completion: (IResponse<PbPrivatecall.PbSendInvitedResp>) -> Unit
    ): Any? {
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/acceptQuickCall",
            PbPrivatecall.PbAcceptQuickCallReq.newBuilder()
                .setQuickId(quickId)
                .setCallType(chatType.asCallType()).build(),
            dataBuilder = { PbPrivatecall.PbSendInvitedResp.parseFrom(it) }
        )

        // LogInterceptor is attached to this request only; the response is passed through
        // unchanged.
        return Services.http.sendRequest(request, listOf(LogInterceptor())) {
            completion(it)
        }
    }

    /**
     * 回复邀请
     * @param [session]
     * @param [action]
     * @param [completion]
     */
    fun replyToInvitation(
        session: ChatSession,
        action: ReplyAction,
        completion: ((IResponse<PbPrivatecall.PbPrivateCallInfo>?) -> Unit)? = null
    ): Any? {
        // PGC-scene sessions never reach the server: completion receives null instead of a
        // response, and the method returns null.
        if (session.isPGCScene) {
            completion?.invoke(null)
            return null
        }

        DCLog.i("ChatZegoModule", "replyToInvitation $action to $session")
        // Uses the session's sessionID as the call number and otherUID as the recipient.
        return sendReplyRequest(session.sessionID, session.otherUID, action, completion)
    }

    private fun sendReplyRequest(
        callNo: Long,
        toUid: Long,
        action: ReplyAction,
        completion: ((IResponse<PbPrivatecall.PbPrivateCallInfo>?) -> Unit)?
    ): Any? {
        // The scene is always sent as 1. The ReplyAction is mapped with asCallOptType, the request
        // goes by POST, and the reply is parsed as PbPrivateCallInfo.
        val request = Request.proto(
            "/funchat-private-call/call/protocolbuf/auth/invitedOp",
            PbPrivatecall.PbInvitedOpReq.newBuilder()
                .setScene(1)
                .setToUid(toUid)
                .setOpType(action.asCallOptType())
                .setPrivateCallNo(callNo)
                .build(),
            Methods.POST,
            dataBuilder = { PbPrivatecall.PbPrivateCallInfo.parseFrom(it) }
        )

        // Logs the request through LogInterceptor and passes the raw response to the optional
        // completion without inspecting its status.
        return Services.http.sendRequest(request, listOf(LogInterceptor())) {
            completion?.invoke(it)
        }
    }
}
