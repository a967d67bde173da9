/*
 * Shared state and event channels for the call screen and the chat service. Values that screens
 * read as current state, such as the session, the other user's info, the suspend-window flag and
 * the quit dialog, use MutableLiveData, so a new observer gets the latest value. One-time call
 * events use UnPeekLiveData, which in that library is meant not to replay an old value to newly
 * attached observers. clear() resets both kinds between calls.
 */
package com.dalvetro.funchat.service.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dc.pb.proto.PbPush
import com.dalvetro.funchat.base.service.chat.constants.ChatUIState
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand
import com.dalvetro.funchat.base.service.chat.models.CallUserInfo
import com.dalvetro.funchat.base.service.chat.models.ChatGiftStatics
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.ZegoError
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.config.ChatRecordConfig
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ChatServiceViewModel : ViewModel() {

    val initChatSessionLD = MutableLiveData<ChatSession?>()

    val otherChatUserInfo = MutableLiveData<CallUserInfo?>()

    // Status observers 状态观察者
    val isShowSuspendWindow = MutableLiveData<Boolean>()
    val showQuitDialogLiveData = MutableLiveData<Boolean>()

    // 结束悬浮窗
    val stopFloatingService = UnPeekLiveData<Boolean>()

    /**
     * This is a var, so assigning a new instance would leave observers attached to the old one.
     */
    var chatUIState = UnPeekLiveData<ChatUIState>()

    val roomStateChanged = UnPeekLiveData<IChatRoom>()

    val roomMembersChanged = UnPeekLiveData<List<IChatUser>>()

    val roomMembersAllLeft = UnPeekLiveData<Boolean>()

    val publishStreamStarted = UnPeekLiveData<IChatStream>()
    val playStreamStarted = UnPeekLiveData<IChatStream>()
    val playStreamStopped = UnPeekLiveData<IChatStream>()

    /**
     * Each value pairs the remote user with their new state. The camera pair below follows the
     * same shape.
     */
    val remoteMicrophoneMuteStateChanged = UnPeekLiveData<Pair<IChatUser, Boolean>>()
    val microphoneMuteStateChanged = UnPeekLiveData<Boolean>()

    val remoteCameraAccessibilityChanged = UnPeekLiveData<Pair<IChatUser, Boolean>>()
    val cameraAccessibilityChanged = UnPeekLiveData<Boolean>()

    val speakerMuteStateChanged = UnPeekLiveData<Boolean>()

    val cameraFaceChanged = UnPeekLiveData<Boolean>()

    val routeToSpeakerStateChanged = UnPeekLiveData<Boolean>()

    // 设备错误
    val deviceError = UnPeekLiveData<ZegoError?>()

    // 状态更新
    val chatSessionStatusUpdate = UnPeekLiveData<ChatSession?>()


    val performPunishment = UnPeekLiveData<PbPush.PbPunishNotice>()

    val performVideoOpaqued = UnPeekLiveData<PbPush.PbVideoOpaquedNotice>()

    val callRewardContent = MutableLiveData<String>()

    /**
     * The type is nullable so that clear() can post null after a countdown notice.
     */
    val disconnectCountdownStarted = UnPeekLiveData<PbPush.PbCurrencyNotEnoughNotice?>()

    val screenRecordBehaviorDetected = UnPeekLiveData<ICustomCommand>()

    // Account Status 账户状态
    val otherUserRechargeSuccess = UnPeekLiveData<Int>()

    val sentMessage = UnPeekLiveData<IChatMessage>()
    val receiveMessage = UnPeekLiveData<IChatMessage>()

    val giftStatisticsUpdate = UnPeekLiveData<ChatGiftStatics>()

    val otherUserBalanceUpdate = UnPeekLiveData<Long>()

    val updateChatTimeData = UnPeekLiveData<Long>()
    val updateCountDownData = UnPeekLiveData<Long>()

    val rechargeSuccess = UnPeekLiveData<Int>()

    val dismissChatPage = UnPeekLiveData<Boolean>()
    /**
     * This uses setValue throughout, so LiveData requires it to run on the main thread. It also
     * removes the last chat record before resetting the observable values.
     */
    fun clear() {
        DCLog.i("ceshi", "ChatViewModule clear()")
        ChatRecordConfig.removeLastChatRecord()
        initChatSessionLD.value = null
        chatSessionStatusUpdate.value = null
        // The state resets to CALLING rather than null, so the next session's observers start from
        // the calling state.
        chatUIState.value = ChatUIState.CALLING
        otherChatUserInfo.value = null
        // This posts true as an event asking observers to stop the floating window service, while
        // the window flag below is reset to false.
        stopFloatingService.value = true
        isShowSuspendWindow.value = false
        showQuitDialogLiveData.value = false
        // This is an empty string rather than null because callRewardContent is declared non-null.
        callRewardContent.value = ""
        disconnectCountdownStarted.value = null
    }

}
