package com.dalvetro.funchat.service.chat.constants

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallOpType as CallOptType

/**
 * 回复邀请的操作
 */
enum class ReplyAction {
    ACCEPT, CANCEL, REJECT, BUSY, TIMEOUT, STOP, RANDOM_MATCH_REJECT
}

/**
 * The op types that invitedOp knows; the remote side treats forbidden as a reject.
 */
fun ReplyAction.asCallOptType(): CallOptType {
    return when (this) {
        ReplyAction.ACCEPT -> CallOptType.PbPrivateCallOpType_accept
        ReplyAction.CANCEL, ReplyAction.TIMEOUT -> CallOptType.PbPrivateCallOpType_cancel
        ReplyAction.REJECT -> CallOptType.PbPrivateCallOpType_forbidden
        ReplyAction.BUSY, ReplyAction.RANDOM_MATCH_REJECT -> CallOptType.PbPrivateCallOpType_busyReject
        ReplyAction.STOP -> CallOptType.PbPrivateCallOpType_none
    }
}
