/*
 * ChatSession holds the state of one private call: its status, type, scene, IDs, pricing and the
 * other party. fromProto builds it from call info and fromQuickCall from a quick-call push, and
 * both read the signed-in account from Services.account to fill uid and nickName. Computed
 * properties then derive room and stream IDs and yes/no checks on status, scene and type. equals
 * and hashCode are written by hand over the same subset of fields, and @Parcelize lets the session
 * be passed as a Parcelable.
 */
package com.dalvetro.funchat.base.service.chat.models

import android.os.Parcelable
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.PbPush
import com.google.gson.GsonBuilder
import com.google.protobuf.util.JsonFormat
import com.dalvetro.funchat.base.pb.extension.asRoles
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.extension.chatType
import com.dalvetro.funchat.base.service.chat.extension.hasFreeChance
import com.dalvetro.funchat.base.service.chat.extension.pay
import com.dalvetro.funchat.base.service.chat.extension.isAnchorPGC
import com.dalvetro.funchat.base.service.chat.extension.isPGCCall
import com.dalvetro.funchat.base.service.chat.extension.otherUID
import com.dalvetro.funchat.base.service_center.Services
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var, so changing any field used by hashCode after the session is put in a
 * hash-based collection changes its hash.
 */
@Parcelize
data class ChatSession(
    var startTime: Long = 0L,
    var autoCancel:Boolean = false,
    var acceptChatInviteByPopBox: Boolean = false,

    var status: ChatStatus = ChatStatus.NONE,
    var type: ChatType = ChatType.NONE,
    var scene: ChatScene = ChatScene.NONE,

    var sessionID: Long = 0L,
    var quickCallID: Long? = null,

    var otherUID: Long = 0,

    var pay: Boolean = false,
    var isBalanceNotEnough: Boolean = false,
    var needVip: Boolean = false,

    var hasFreeChance: Boolean = false,
    var needsVIP: Boolean = false,
    var price: Long = 0,
    var revenueDollar: Double = 0.0,
    var pgc: PGCModel? = null,
    var otherUser: CallUserInfo? = null,
    var nickName: String = "",
    var uid: Long = 0,
    var isPGCMatch: Boolean = false,
    var isFakeMatch: Boolean = false,

    ) : Parcelable {

    companion object {
        /**
         * The status is stored before otherUID is resolved, because the otherUID extension is told
         * whether this side is answering. The scene is also settled before otherUser is applied,
         * since a PGC or anchor-PGC call then replaces sessionID and builds pgc from the profile.
         */
        fun  fromProto(
            proto: PbPrivatecall.PbPrivateCallInfo,
            chatStatus: ChatStatus,
            chatScene: ChatScene? = null,
            otherUser: PbPrivatecall.PbPrivateCallUserInfo? = null,
            isInMatching:Boolean
        ): ChatSession = ChatSession().apply {

            this.needsVIP = false
            this.status = chatStatus
            this.pay = proto.pay
            this.type = proto.chatType

            this.sessionID = proto.privateCallNo
            this.hasFreeChance = proto.hasFreeChance
            // Price and revenue come from the proto and are widened to Long and Double.
            this.price  = proto.price.toLong()
            this.revenueDollar = proto.revenueDollar.toDouble()
            this.otherUID = proto.otherUID(chatStatus.isAnswering)
            // With no signed-in account, uid falls back to 0 and nickName to an empty string.
            val account = Services.account.account?.base

            this.uid = account?.uid ?: 0L
            this.nickName = account?.nickName ?: ""
            // An explicit chatScene wins. Otherwise a PGC call gives PGC, an anchor-PGC call gives
            // ANCHOR_PGC, and any other call gives INVITE. For example, passing null for a call
            // where only isAnchorPGC is true yields ANCHOR_PGC.
            this.scene = chatScene ?:
                          (if (proto.isPGCCall)
                            ChatScene.PGC
                          else if(proto.isAnchorPGC)
                              ChatScene.ANCHOR_PGC
                          else
                            ChatScene.INVITE)


            // Without an otherUser profile, otherUser and pgc stay null and sessionID keeps the
            // proto's privateCallNo.
            otherUser?.let {
                val profile = otherUser
                val gson = GsonBuilder().create()

                // Gson parses the result of JsonFormat.printer().print(profile) as JSON into CallUserInfo, so only
                // keys that match CallUserInfo fields are filled. Other fields keep their
                // defaults.
                this.otherUser = gson.fromJson(JsonFormat.printer().print(profile), CallUserInfo::class.java)

                // Only while chatting does the profile's uid replace the otherUID taken from the
                // proto.
                if (this.status.isChatting) {
                    this.otherUID = profile.uid
                }



                // The new ID is the current milliseconds plus the own uid, so 5000 ms with uid 42
                // gives 5042. pgc is keyed by the larger of the profile uid and otherUID, and its
                // needsDelay follows isInMatching.
                if(proto.isPGCCall || proto.isAnchorPGC){
                    // PGC calls get a locally generated session ID
                    this.sessionID = System.currentTimeMillis()+(account?.uid?:0)
                    this.pgc = PGCModel(Math.max(profile.uid, otherUID)).fromPb(profile)
                    this.pgc?.needsDelay = isInMatching
                }
            }
        }

        /**
         * A quick call is always in the ANSWERING status and QUICK_MATCH scene. The notice's
         * quickId serves as both sessionID and quickCallID. otherUser is built straight from the
         * notice's user fields, with anchor taken from its role, and all other fields keep their
         * defaults.
         */
        fun fromQuickCall(quickCall: PbPush.PbQuickPrivateCallNotice): ChatSession = ChatSession().apply {
            this.needsVIP = false
            this.otherUID = quickCall.user.uid
            val account = Services.account.account?.base
            this.uid = account?.uid ?: 0L
            this.nickName = account?.nickName ?: ""
            this.sessionID = quickCall.quickId
            this.quickCallID = quickCall.quickId
            this.status = ChatStatus.ANSWERING
            this.scene = ChatScene.QUICK_MATCH
            this.type = ChatType.fromCallType(quickCall.callType)
            this.price = quickCall.price.toLong()
            this.otherUser = CallUserInfo(
                aliasNo = quickCall.user.aliasNo,
                nick = quickCall.user.nick,
                avatar = quickCall.user.avatar,
                anchor = quickCall.user.role.asRoles().isAnchor(),
            )

        }

    }

    /**
     * roomID is sessionID in decimal. streamID appends the own uid, so sessionID 5042 with uid 42
     * gives "5042_42".
     */
    val roomID: String get() = "$sessionID"
    val streamID: String get() = "${roomID}_$uid"
    val isIdle: Boolean get() = this.status.isIdle
    val isAnswering: Boolean get() = this.status.isAnswering
    val isCalling: Boolean get() =  this.status.isCalling
    val isChatting: Boolean get() = this.status.isChatting
    val isInviteScene: Boolean get() =  this.scene == ChatScene.INVITE
    val isPGCScene: Boolean get() =  this.scene == ChatScene.PGC
    /**
     * This is true for both ANCHOR_PGC and ANCHOR_MATCH_PGC.
     */
    val isAnchorPGCScene: Boolean get() =  isAnchorNormalPGCScene || isAnchorMatchPGCScene
    val isAnchorNormalPGCScene: Boolean get() =  this.scene == ChatScene.ANCHOR_PGC
    val isAnchorMatchPGCScene: Boolean get() =  this.scene == ChatScene.ANCHOR_MATCH_PGC

    val isRandomMatchScene: Boolean get() =  this.scene == ChatScene.RANDOM_MATCH
    val isQuickMatchScene: Boolean get() =  this.scene == ChatScene.QUICK_MATCH

    val isVideoChat: Boolean get() =  this.type == ChatType.VIDEO
    val isAudioChat: Boolean get() =  this.type == ChatType.AUDIO

    /**
     * All three must hold: a free chance, the RANDOM_MATCH scene and the isPGCMatch flag.
     */
    val isFreePGCMatchScene : Boolean get() =   (this.hasFreeChance && this. isRandomMatchScene && this.isPGCMatch )
    val isFreePGCScene : Boolean get() =   (this.hasFreeChance && this.isPGCScene )


    /**
     * Either FAKE_VIP or FAKE_GOLD counts as a fake scene.
     */
    val  isFakeScene: Boolean get() = this.scene == ChatScene.FAKE_VIP || this.scene == ChatScene.FAKE_GOLD

    // acceptChatInviteByPopBox, nickName, uid and isFakeMatch are not part of equality
    override fun equals(other: Any?):Boolean{

        if(this ===other) return true
        // The exact runtime class is compared, so null or any other type is unequal.
        if(ChatSession::class.java != other?.javaClass) return false
        other as ChatSession
        if(startTime != other.startTime) return false
        if(autoCancel != other.autoCancel) return false
        if(status != other.status) return false
        if(type != other.type) return false
        if(scene != other.scene) return false
        if(sessionID != other.sessionID) return false
        if(quickCallID != other.quickCallID) return false
        if(otherUID != other.otherUID) return false
        if(pay != other.pay) return false
        if(isBalanceNotEnough != other.isBalanceNotEnough) return false
        if(needVip != other.needVip) return false
        if(hasFreeChance != other.hasFreeChance) return false
        if(needsVIP != other.needsVIP) return false
        if(price != other.price) return false
        if(revenueDollar != other.revenueDollar) return false
        if(pgc != other.pgc) return false
        if(otherUser != other.otherUser) return false
        if(isPGCMatch != other.isPGCMatch) return false
        return true

    }

    /**
     * The hash mixes the same fields as equals, in the same order, with multiplier 31, and a null
     * quickCallID, pgc or otherUser adds 0. Sessions that differ only in excluded fields such as
     * uid or nickName therefore get equal hashes, as equality requires.
     */
    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + autoCancel.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + sessionID.hashCode()
        result = 31 * result + (quickCallID?.hashCode() ?: 0)
        result = 31 * result + otherUID.hashCode()
        result = 31 * result + pay.hashCode()
        result = 31 * result + isBalanceNotEnough.hashCode()
        result = 31 * result + needVip.hashCode()
        result = 31 * result + hasFreeChance.hashCode()
        result = 31 * result + needsVIP.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + revenueDollar.hashCode()
        result = 31 * result + (pgc?.hashCode() ?: 0)
        result = 31 * result + (otherUser?.hashCode() ?: 0)
        result = 31 * result + isPGCMatch.hashCode()
        return result
    }

}
