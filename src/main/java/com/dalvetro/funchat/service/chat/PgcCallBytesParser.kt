/*
 * Turns raw response bytes into a PbSendInvitedResp with the protobuf parseFrom, as a plain
 * function object.
 */
package com.dalvetro.funchat.service.chat

import com.dc.pb.proto.PbPrivatecall.PbSendInvitedResp

/**
 * Parses the response bytes of ChatService.requestPGCCall.
 */
internal object PgcCallBytesParser : (ByteArray) -> PbSendInvitedResp {
    override fun invoke(data: ByteArray): PbSendInvitedResp =
        PbSendInvitedResp.parseFrom(data)
}
