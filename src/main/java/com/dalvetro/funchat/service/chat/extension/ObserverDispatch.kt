/*
 * Forwards chat events to chatServiceViewModel, mainly through ChatService extension functions
 * that each post one value to one of its fields. The events cover camera, microphone, speaker,
 * room, stream, message, gift, balance and punishment updates. Most functions only pass their
 * argument on. The exceptions are covered where they occur: functions that route to a remote or
 * local field, one that posts only part of its notice, one that also stores state on the service,
 * and one that picks a field from two flags.
 */
package com.dalvetro.funchat.service.chat.extension

import com.dc.pb.proto.PbPush
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand
import com.dalvetro.funchat.base.service.chat.models.ChatGiftStatics
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.PunishBean
import com.dalvetro.funchat.base.service.chat.models.ZegoError
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.ChatService

/**
 * A non-null user sends the change to the remote field, paired with the flag. A null user, the
 * default, means the local camera and posts only the flag.
 */
internal fun ChatService.dispatchCameraAccessibilityChanged(accessible: Boolean, user: IChatUser? = null) {
    if (user != null) {
        chatServiceViewModel.remoteCameraAccessibilityChanged.postValue(Pair(user, accessible))
    } else {
        chatServiceViewModel.cameraAccessibilityChanged.postValue(accessible)
    }
}

internal fun ChatService.dispatchCameraFaceChanged(frontFacing: Boolean) {
    chatServiceViewModel.cameraFaceChanged.postValue(frontFacing)
}

internal fun ChatService.dispatchChatGiftUpdate(chatGifts: ChatGiftStatics) {
    chatServiceViewModel.giftStatisticsUpdate.postValue(chatGifts)
}

internal fun ChatService.dispatchChatSessionStateUpdate(chatSession: ChatSession?) {
    // The session may be null, and a null session is still logged and posted.
    DCLog.i("ChatZegoModule", "dispatchChatSessionStateUpdate session: $chatSession")
    chatServiceViewModel.chatSessionStatusUpdate.postValue(chatSession)
}

internal fun ChatService.dispatchDeviceError(error: ZegoError) {
    chatServiceViewModel.deviceError.postValue(error)
}

internal fun ChatService.dispatchDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
    chatServiceViewModel.disconnectCountdownStarted.postValue(notice)
}

/**
 * This follows the same rule as the camera dispatch: a given user goes to the remote mute field as
 * a pair, and no user means the local microphone.
 */
internal fun ChatService.dispatchMicrophoneMuteStateChanged(mute: Boolean, user: IChatUser? = null) {
    if (user != null) {
        chatServiceViewModel.remoteMicrophoneMuteStateChanged.postValue(Pair(user, mute))
    } else {
        chatServiceViewModel.microphoneMuteStateChanged.postValue(mute)
    }
}

internal fun ChatService.dispatchOtherUserBalanceUpdate(currency: Long) {
    chatServiceViewModel.otherUserBalanceUpdate.postValue(currency)
}

internal fun ChatService.dispatchOtherUserRechargeSuccess(currency: Int) {
    chatServiceViewModel.otherUserRechargeSuccess.postValue(currency)
}

internal fun ChatService.dispatchPerformCallReward(callReward: PbPush.PbCallRewardNotice) {
    // Only the notice's text is posted, not the whole reward notice.
    chatServiceViewModel.callRewardContent.postValue(callReward.text)
}

internal fun ChatService.dispatchPerformPunishment(punishment: PbPush.PbPunishNotice) {
    chatServiceViewModel.performPunishment.postValue(punishment)
}

internal fun ChatService.dispatchPerformVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) {
    // The notice's punishUid, message and coverCamera are copied into punishBean on the service.
    // This keeps the punishment details on ChatService as well as in the posted notice.
    punishBean = PunishBean(
        videoOpaqued.punishUid, videoOpaqued.message, videoOpaqued.coverCamera
    )
    chatServiceViewModel.performVideoOpaqued.postValue(videoOpaqued)
}

internal fun ChatService.dispatchReceiveMessage(message: IChatMessage) {
    chatServiceViewModel.receiveMessage.postValue(message)
}

internal fun ChatService.dispatchRoomMemberChanged(members: List<IChatUser>) {
    chatServiceViewModel.roomMembersChanged.postValue(members)
}

internal fun ChatService.dispatchRoomMembersLeft() {
    // The posted value is always true, so the field carries only the fact that the event happened.
    chatServiceViewModel.roomMembersAllLeft.postValue(true)
}

internal fun ChatService.dispatchRoomStateChanged(room: IChatRoom?) {
    chatServiceViewModel.roomStateChanged.postValue(room)
}

internal fun ChatService.dispatchRouteToSpeakerStateChanged(enabled: Boolean) {
    chatServiceViewModel.routeToSpeakerStateChanged.postValue(enabled)
}

internal fun ChatService.dispatchScreenRecordBehavior(info: ICustomCommand) {
    chatServiceViewModel.screenRecordBehaviorDetected.postValue(info)
}

internal fun ChatService.dispatchSentMessage(message: IChatMessage) {
    chatServiceViewModel.sentMessage.postValue(message)
}

internal fun ChatService.dispatchSpeakerMuteStateChanged(mute: Boolean) {
    chatServiceViewModel.speakerMuteStateChanged.postValue(mute)
}

/**
 * isPlay chooses between the play and publish fields, and start chooses between started and
 * stopped. For example, isPlay=true with start=false posts to playStreamStopped. isPlay=false with
 * start=false posts nothing, because there is no publish-stopped field here.
 */
internal fun ChatService.dispatchStreamStateChanged(stream: IChatStream?, start: Boolean, isPlay: Boolean) {
    if (isPlay) {
        if (start) {
            chatServiceViewModel.playStreamStarted.postValue(stream)
        } else {
            chatServiceViewModel.playStreamStopped.postValue(stream)
        }
    } else {
        if (start) {
            chatServiceViewModel.publishStreamStarted.postValue(stream)
        }
    }
}
