/*
 * Read-only helpers on the protobuf private-call messages. They match a notice to the current
 * session, read invite details, and classify a call as PGC, free PGC or anchor PGC. The
 * free-chance checks call Services.account, so their result depends on which account is current.
 */
@file:JvmName("PBCallKt")

package com.dalvetro.funchat.base.service.chat.extension

import com.dc.pb.proto.PbPrivatecall.PbPrivateCallInfo
import com.dc.pb.proto.PbPrivatecall.PbPrivateCallType as PrivateCallType
import com.dc.pb.proto.PbPrivatecall.PbSendInvitedResp
import com.dc.pb.proto.PbPush.PbSendInvitedOpNotice
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services

fun PbSendInvitedOpNotice.isOperatingCurrentChat(session: ChatSession?): Boolean {
    // False for a null session; otherwise true only if privateCallNo equals the session ID.
    return session?.let { privateCallNo == it.sessionID } == true
}

/**
 * 用户信息
 */
fun PbSendInvitedResp.getNullableUserInfo() = if (hasUserInfo()) userInfo else null

val PbSendInvitedResp.callNumber get() = privateCall.privateCallNo

val PbPrivateCallInfo.chatType: ChatType get() = ChatType.fromCallType(callType)

/**
 * True only for a callVideo call type whose free chance also belongs to the current account.
 */
val PbPrivateCallInfo.isFreePGCCall: Boolean get() = isPGCCall && hasFreeChance

val PbPrivateCallInfo.isPGCCall: Boolean get() = callType == PrivateCallType.PbPrivateCallType_callVideo

val PbSendInvitedResp.isPGCInvite: Boolean get() =privateCall.isPGCCall

/**
 * A free chance counts only when payUid is the current account.
 */
val PbPrivateCallInfo.hasFreeChance: Boolean get() = freeChance && pay

val PbPrivateCallInfo.pay: Boolean get() = Services.account.isCurrentAccount(payUid)

/**
 * When answering, the other party is uid; otherwise, the default, it is beInvitedUid.
 */
fun PbPrivateCallInfo.otherUID(answering: Boolean = false): Long = if (answering) uid else beInvitedUid

val PbPrivateCallInfo.isAnchorPGC: Boolean get() = callType == PrivateCallType.PbPrivateCallType_anchorCallVideo
