/*
 * Turns the PGC call response into an open chat page and reports the outcome through a Boolean
 * callback. The response is checked in layers: transport success, then a non-null payload whose
 * string form is non-empty, then a non-null privateCall. Only when all three pass is a ChatSession
 * built, flagged as a PGC match and opened through the service, and the callback given true. Every
 * other path gives the callback false, after logging the reason except when isOK fails.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbSendInvitedResp
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.extension.getNullableUserInfo
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.logger.log.DCLog

/**
 * Handles the response of ChatService.requestPGCCall.
 */
internal class PgcCallResponseHandler(
    private val callback: (Boolean) -> Unit,
    private val isFromMatch: Boolean,
    private val service: ChatService,
) : (IResponse<PbSendInvitedResp>) -> Unit {
    override fun invoke(resp: IResponse<PbSendInvitedResp>) {
        DCLog.i(LOG_TAG, "requestPGCCall 返回结果：$resp")
        when {
            resp.isOK() -> {
                val payload = resp.data
                if (payload != null && payload.toString().isNotEmpty()) {
                    when {
                        payload.privateCall != null -> {
                            val pbSession = payload.privateCall!!
                            val userInfo = payload.getNullableUserInfo()
                            // The random-match scene is set only when the call came from matching;
                            // otherwise the session gets a null scene.
                            val scene = if (isFromMatch) ChatScene.RANDOM_MATCH else null
                            val chatStatus = ChatStatus.CHATTING
                            val inMatching = service.isInMatching

                            val chatSession = ChatSession.fromProto(
                                proto = pbSession,
                                chatStatus = chatStatus,
                                chatScene = scene,
                                otherUser = userInfo,
                                isInMatching = inMatching,
                            ).apply {
                                // Set after construction, so the flag comes from this handler
                                // rather than from the fromProto arguments.
                                isPGCMatch = true
                            }

                            // The page is opened before callback(true), so the caller learns of
                            // success only after the chat page has been requested.
                            service.openChatPage(chatSession)
                            callback(true)
                        }
                        else -> {
                            DCLog.i(LOG_TAG, "requestPGCCall 失败 data.privateCall 为 空")
                            callback(false)
                        }
                    }
                } else {
                    DCLog.i(LOG_TAG, "requestPGCCall 失败 data$payload")
                    callback(false)
                }
            }
            else -> {
                callback(false)
            }
        }
    }

    private companion object {
        const val LOG_TAG = "ChatZegoModule"
    }
}
