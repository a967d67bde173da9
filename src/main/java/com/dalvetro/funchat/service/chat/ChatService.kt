/*
 * Runs one call at a time. It gates incoming invitations and push notices, opens the call page,
 * drives the Zego media module and the beauty module through setup, start and stop, and tears a
 * call down in one place. The current call lives in `session`; most queries and guards read it
 * through getChatSession, which falls back to the view model's initChatSessionLD value. A call
 * usually moves from setChatSession to startChat or startChatSession and then to
 * startChatForCurrentSession. Every ending path (stopChat, cancelChat, rejectChat, timeoutChat,
 * AutoExitTask) funnels into releaseSessionResources. State reaches the UI through dispatch*
 * extensions, view model LiveData, Flutter events and routes, and delayed steps are posted on
 * HandlerUtil with fixed millisecond delays.
 */
package com.dalvetro.funchat.service.chat

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.Beauty
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbChat
import com.dc.pb.proto.local.PbIm
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.extension.findActionStrByKey
import com.dalvetro.foundation.http.interceptors.LogInterceptor
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.AVChatSoundPlayer
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.chat.IChatService
import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatStatus
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.constants.StreamState
import com.dalvetro.funchat.base.service.chat.constants.chatSessionCoverToUIState
import com.dalvetro.funchat.base.service.chat.extension.isOperatingCurrentChat
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand
import com.dalvetro.funchat.base.service.chat.models.CallUserInfo
import com.dalvetro.funchat.base.service.chat.models.ChatGiftStatics
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo
import com.dalvetro.funchat.base.service.chat.models.MatchOperationResult
import com.dalvetro.funchat.base.service.chat.models.PunishBean
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service.chat.models.ZegoError
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoModule
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoModuleListener
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoRecordListener
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service.gift.models.Gift
import com.dalvetro.funchat.base.service.gift.protocols.IGiftObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.config.ChatRecordConfig
import com.dalvetro.funchat.service.chat.constants.ReplyAction
import com.dalvetro.funchat.service.chat.extension.dispatchCameraAccessibilityChanged
import com.dalvetro.funchat.service.chat.extension.dispatchCameraFaceChanged
import com.dalvetro.funchat.service.chat.extension.dispatchChatGiftUpdate
import com.dalvetro.funchat.service.chat.extension.dispatchChatSessionStateUpdate
import com.dalvetro.funchat.service.chat.extension.dispatchDeviceError
import com.dalvetro.funchat.service.chat.extension.dispatchDisconnectCountdownStarted
import com.dalvetro.funchat.service.chat.extension.dispatchMicrophoneMuteStateChanged
import com.dalvetro.funchat.service.chat.extension.dispatchOtherUserBalanceUpdate
import com.dalvetro.funchat.service.chat.extension.dispatchOtherUserRechargeSuccess
import com.dalvetro.funchat.service.chat.extension.dispatchPerformCallReward
import com.dalvetro.funchat.service.chat.extension.dispatchPerformPunishment
import com.dalvetro.funchat.service.chat.extension.dispatchPerformVideoOpaqued
import com.dalvetro.funchat.service.chat.extension.dispatchReceiveMessage
import com.dalvetro.funchat.service.chat.extension.dispatchRoomMemberChanged
import com.dalvetro.funchat.service.chat.extension.dispatchRoomMembersLeft
import com.dalvetro.funchat.service.chat.extension.dispatchRoomStateChanged
import com.dalvetro.funchat.service.chat.extension.dispatchRouteToSpeakerStateChanged
import com.dalvetro.funchat.service.chat.extension.dispatchScreenRecordBehavior
import com.dalvetro.funchat.service.chat.extension.dispatchSentMessage
import com.dalvetro.funchat.service.chat.extension.dispatchSpeakerMuteStateChanged
import com.dalvetro.funchat.service.chat.extension.dispatchStreamStateChanged
import com.dalvetro.funchat.service.chat.extension.handlePGCInviteScene
import com.dalvetro.funchat.service.chat.extension.preparePGCChatSessionResource
import com.dalvetro.funchat.service.chat.helpers.ChatNotifyBridge
import com.dalvetro.funchat.service.chat.helpers.ChatServerAPI
import com.dalvetro.funchat.service.chat.helpers.ChatTimerHandler
import com.dalvetro.funchat.service.chat.helpers.ChatTimerListener
import com.dalvetro.funchat.service.chat.helpers.PGCAutoMsgHandler
import com.dalvetro.funchat.service.chat.models.ChatRecord
import com.dalvetro.funchat.service.chat.models.ChatStream
import com.dalvetro.funchat.service.chat.models.ChatUser
import com.dalvetro.funchat.service.chat.models.CustomCommand
import com.dalvetro.funchat.service.chat.modules.face_unity.ChatFaceUnityModule
import com.dalvetro.funchat.service.chat.modules.face_unity.ChatZegoBeautyModule
import com.dalvetro.funchat.service.chat.modules.face_unity.IChatFaceUnityModule
import com.dalvetro.funchat.service.chat.modules.zego.ChatZegoModule
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.isActive
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.dalvetro.funchat.utils.notification.NotificationUtil
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController
import im.zego.zegoexpress.entity.ZegoCanvas

@Suppress("NAME_SHADOWING")
class ChatService : IComponent, IChatService, ApplicationLifecycle.Observer, IChatZegoModuleListener,
    IAccountObserver, IGiftObserver {

    /**
     * Built in initZegoModules during onCreate and null before it. Every media call below goes
     * through `?.`, so before onCreate those calls do nothing and the boolean queries return their
     * defaults.
     */
    var zegoModule: IChatZegoModule? = null

    /**
     * The setter runs on every assignment, including null. Each write logs, sends chatStateChanged
     * to Flutter with isBusy = (value != null) and otherUID as a string (null when no session),
     * then dispatches the state update. Writes therefore go through setChatSession, which ignores
     * a second session, or clearChatSession, which sends isBusy false.
     */
    var session: ChatSession? = null
        /**
         * 默认初始化时必须为null
         */
        set(value) {
            DCLog.i(TAG,"SET SESSION: $value")
            field = value
            FlutterBoost.instance().sendEventToFlutter("com.dalvetro.funchat.chatService.chatStateChanged",
                mapOf("isBusy" to (value != null), "otherUID" to value?.otherUID?.toString())
            )
            dispatchChatSessionStateUpdate(session)
        }

    /**
     * Holds a finished call whose settle or comment page could not be shown because the app was in
     * the background. onApplicationStateUpdated replays it once the app is back in the foreground,
     * and commentAnchor clears it whenever it actually runs in the foreground.
     */
    private var pendingCommentSession : ChatSession? = null

    /**
     * Shared LiveData hub for the call page. releaseSessionResources clears it, and getChatSession
     * reads its initChatSessionLD as the fallback session.
     */
    val chatServiceViewModel by lazy(ChatServiceViewModelFactory)

    /**
     * Created lazily with this service, so bridged push notices (invites, call operations,
     * rewards, punishments, countdowns) enter through it and come back into the callbacks here.
     */
    private val notifyBridge by lazy { ChatNotifyBridge(this) }

    // 自动退出
    private var autoExitTask: AutoExitTask? = null

    // 美颜模块
    private var faceUnityModule: IChatFaceUnityModule? = null

    // 通话计时和倒计时
    private val chatTimerHandler by lazy { ChatTimerHandler() }

    // 在应用在前台的状态
    var isInForeground = true

    // 是否正在请求中
    override var isChatInviteRequsting = false
        private set
    /**
     * The property's own setter is private, so outside code that needs to change the flag must use
     * this method. sendChatInvite, cancelPendingRequests and releaseSessionResources also reset it
     * directly.
     */
    override fun setChatInviteRequsting(isRequesting: Boolean) { isChatInviteRequsting = isRequesting }

    override var isInFakeMatching: Boolean = false
        private set
    override fun setInFakeMatching(isMatching: Boolean) { isInFakeMatching = isMatching }

    // 是否加入匹配池
    override var isInMatching: Boolean = false
        private set
    override fun setInMatching(value: Boolean) { isInMatching = value }

    // 通话双方对象
    override var members: List<IChatUser> = emptyList()

    // 对方余额
    override var otherUserBalance: Int = 0
        private set
    /**
     * Also overwritten by onOtherUserRechargeSuccess and onOtherUserBalanceUpdate, and reset to 0
     * when a session is released.
     */
    override fun setOtherUserBalance(freebalance: Int) { otherUserBalance = freebalance }

    // 余额不足倒计时通知
    private var currencyNotEnoughNotice: PbPush.PbCurrencyNotEnoughNotice? = null

    // 通话中的消息缓存
    private val cacheMessageList = mutableListOf<IChatMessage>()

    // 礼物统计
    override val chatGifts = ChatGiftStatics(0, 0L)

    /**
     * Cleared in stopChat before the session is released, so a punishment never carries over into
     * the next call.
     */
    override var punishBean: PunishBean? = null

    var curPreparingPGCChatSessionID: Long = 0

    /**
     * Written by the chat timer listener only when the reported duration is positive, so a 0 tick
     * does not overwrite the last real duration.
     */
    override var callDuration: Long = 0

    // 是否正在请求操作
    private var pendingReplyRequest: Any? = null
    /**
     * The three pending* fields hold request handles returned by ChatServerAPI (reply/accept,
     * quick-call accept, invitation status check). cancelPendingRequests hands each non-null one
     * to Services.http.cancelRequest, so a late response cannot restart a flow that was already
     * torn down.
     */
    private var pendingQuickCallRequest: Any? = null
    private var pendingInvitationRequest: Any? = null

    // 是否正在重新拉起chatActivity
    override var isResumingChatActivity = false
        /**
         * Set by onBackgroundResumeChatActivity and cleared inside the delayed foreground block in
         * onApplicationStateUpdated.
         */
        private set

    private companion object {
        private const val TAG = "ChatZegoModule"

        /**
         * Used by AutoExitTask 200 ms after an unanswered outgoing call times out.
         */
        private fun showCallNoResponseToast() {
            val str = AppResHelper.getStr(R.string.call_no_response)
            DCToast.show(str)
        }
    }

    /**
     * Registers the service and its gift, account and app-lifecycle observers before creating the
     * media modules. onStop undoes the same four registrations.
     */
    override fun onCreate() {
        ServiceController.addService(IChatService::class.java, this)
        Services.gift.addObserver(this)
        Services.account.addObserver(this)
        ApplicationLifecycle.instance.addObserver(this)

        initZegoModules()
    }

    /**
     * For anchors the same ChatFaceUnityModule instance is handed to ChatZegoModule and also kept
     * as faceUnityModule, so the Zego module and this service share one beauty pipeline. Other
     * users get a separate ChatZegoBeautyModule, and the Zego module receives null for its beauty
     * argument.
     */
    private fun initZegoModules() {
        if (Env.isAnchor) {
            val module = ChatFaceUnityModule()
            zegoModule = ChatZegoModule(module)
            faceUnityModule = module
        } else {
            faceUnityModule = ChatZegoBeautyModule()
            zegoModule = ChatZegoModule(null)
        }
    }

    /**
     * Destroys the Zego module but keeps the reference, so later calls still reach that destroyed
     * instance rather than null.
     */
    override fun onStop() {
        ServiceController.removeService(IChatService::class.java)
        Services.gift.removeObserver(this)
        Services.account.removeObserver(this)
        ApplicationLifecycle.instance.removeObserver(this)

        zegoModule?.onDestroy()
    }

    /**
     * In the background this only records the flag, which openChatPage and commentAnchor read. On
     * return to the foreground it waits 500 ms if the main activity is active, otherwise 1800 ms.
     * It then clears the resume flag, tries to reopen a call that was left running, and replays
     * any deferred settle or comment page.
     */
    override fun onApplicationStateUpdated(isInForeground: Boolean) {
        this.isInForeground = isInForeground
        DCLog.i(TAG,"ChatService onApplicationStateUpdated isInForeground: $isInForeground")
        if (isInForeground) {
            // 延迟恢复chatPage
            val mainActivity = ApplicationWrapper.getMainActivity()
            val isActive = mainActivity?.isActive() == true
            DCLog.i(TAG,"恢复ChatPage ApplicationWrapper.getMainActivity()?.isActive= $isActive")
            HandlerUtil.post(if (isActive) 500 else 1800) {
                isResumingChatActivity = false

                openChatPageOnBackground()

                pendingCommentSession?.let {
                    commentAnchor(it)
                }
            }
        }

    }

    /**
     * A UI state above 0 is treated as an active call, so the page is asked to show the quit
     * dialog and the reward text is cleared. Any other state, such as ringing, cancels or rejects
     * the call instead. The direct `.value` write needs the main thread, as LiveData requires.
     */
    override fun onKeyBack() {
        DCLog.i(TAG,"onKeyBack this.session: $session")

        if (chatSessionCoverToUIState(getChatSession()).value > 0) {
            DCLog.i(TAG,"onKeyBack 中断通话")
            chatServiceViewModel.showQuitDialogLiveData.postValue(false)
            chatServiceViewModel.callRewardContent.value = ""
        } else {
            DCLog.i(TAG,"onKeyBack 取消拨打或者拒绝拨打")
            getChatSession()?.let { cancelOrRejectChatCalling(it) }
        }
    }

    // 取消或拒绝拨打通话
    override fun cancelOrRejectChatCalling(chatSession: ChatSession) {
        DCLog.i(TAG,"cancelOrRejectChatCalling  chatSession.isCalling: ${chatSession.isCalling}")
        if (chatSession.isCalling) {
            cancelChat(chatSession)
        }else {
            rejectChat(chatSession)
        }
    }

    /**
     * Each incoming or prepared session passes a fixed chain of gates, and the first one that
     * matches returns. The order is: missing profile, the isYoungGayFlow flag, the matching pool,
     * busy, full-screen scenes, do-not-disturb quick match, quick match, and finally a server
     * validity check. Reordering the gates changes which calls get a busy reply and which are
     * dropped silently.
     */
    override fun processPreparedChatSession(chatSession: ChatSession) {
        DCLog.i(TAG,"processPreparedChatSession chatSession：$chatSession")

        // 缺失用户信息时不允许进入通话页面
        if (DCSPUtils.getBoolean("K_NEED_SET_USERINFO", false)) {
            DCLog.i(TAG,"processPreparedChatSession 缺失用户信息")
            return
        }

        // 判断青少年模式，持续拦截
        if (WakeUpChecker.isYoungGayFlow.value) {
            DCLog.i(TAG,"processPreparedChatSession 青少年模式")
            return
        }

        // While in the matching pool only match-related calls get through: anchor match PGC,
        // random match, or a quick match already in CHATTING. An ordinary invite arriving during
        // matching is dropped with no reply to the caller.
        if (isInMatching && !chatSession.isAnchorMatchPGCScene && !chatSession.isRandomMatchScene && !(chatSession.isQuickMatchScene && chatSession.status == ChatStatus.CHATTING)) {
            DCLog.i(TAG,"processPreparedChatSession 匹配中拦截其他电话(除匹配电话和对方接听我的派单) chatSession.scene${chatSession.scene}")
            return
        }

        // A second call while one is active gets a delayed server reply chosen in
        // processBusyStatus, not a page.
        if (isBusy()) {
            DCLog.i(TAG,"processPreparedChatSession 通话繁忙")
            processBusyStatus(chatSession)
            return
        }

        // Scenes that must open full screen are opened inside filterFullScreenChatSession itself;
        // the true result only stops this chain.
        if(filterFullScreenChatSession(chatSession)){
            DCLog.i(TAG,"processPreparedChatSession 如果是特定的通话场景，必须用全屏方式打开通话界面，不用考虑飘窗权限")
            return
        }

        // restSwitch == 1 is the account's do-not-disturb value here, and a quick-match call is
        // ignored while it is on.
        if (chatSession.isQuickMatchScene && Services.account.deploy?.restSwitch == 1){
            DCLog.i(TAG,"processPreparedChatSession 如果是快速匹配且用户开了勿扰模式的场景下，直接忽略掉这个通话")
            return
        }

        DCLog.i(TAG,"processPreparedChatSession  isQuickMatchScene && !isBusy: ${chatSession.isQuickMatchScene && !isBusy()}")

        // A non-busy quick match opens straight away. Inside the matching pool it is forced to
        // CHATTING first, so the page starts as a connected call rather than ringing.
        if (chatSession.isQuickMatchScene && !isBusy()) {
            if (isInMatching){
                chatSession.status = ChatStatus.CHATTING
            }
            openChatPage(chatSession)
            return
        }

        // Other invitations are first checked with the server. The callback checks busy again
        // because another session may have taken over while the request was in flight. Only a
        // successful, still-valid invitation is opened, with autoCancel set, and the handle is
        // kept so cancelPendingRequests can drop it.
        pendingInvitationRequest = ChatServerAPI.checkInvitationStatus(chatSession) { isSuccess, isValid, _ ->
            if (isBusy()) {
                DCLog.i(TAG, "Chat is busy after check invite status")
                return@checkInvitationStatus
            }
            if (isSuccess && isValid) {
                chatSession.autoCancel = true
                openChatPage(chatSession)
            } else {
                DCLog.e(TAG, "Get invitation status failed $chatSession")
            }
        }
    }

    /**
     * Chooses the reply to send to a caller while this user is already busy. A quick match still
     * pending gets no reply at all. A random match gets RANDOM_MATCH_REJECT, an accepted quick
     * match gets STOP, and every other call gets BUSY. The reply is sent 2000 ms later.
     */
    private fun processBusyStatus(chatSession: ChatSession) {
        DCLog.i(TAG, "processBusyStatus session: $chatSession")

        val isAcceptedQuickCall  = chatSession.isQuickMatchScene && chatSession.isChatting
        val isPendingQuickCall  = chatSession.isQuickMatchScene && !chatSession.isChatting
        DCLog.i(TAG, "processBusyStatus  isAcceptedQuickCall：$isAcceptedQuickCall  isPendingQuickCall: $isPendingQuickCall")

        /**
         * 如果是忙线状态下的快速匹配通话，直接忽略即可不需要通知对方忙线
         */
        if (isPendingQuickCall) {
            DCLog.i(TAG, "processBusyStatus 如果是忙线状态下的快速匹配通话，直接忽略即可不需要通知对方忙线 chatSession: $chatSession")
            return
        }

        val replyAction = when {
            chatSession.isRandomMatchScene -> ReplyAction.RANDOM_MATCH_REJECT
            isAcceptedQuickCall -> ReplyAction.STOP
            else -> ReplyAction.BUSY
        }

        DCLog.i(TAG, "processBusyStatus operation $replyAction to call ${chatSession.sessionID}")
        HandlerUtil.post(2000) {
            ChatServerAPI.replyToInvitation(chatSession, replyAction)
        }
    }

    /**
     * The CANCEL reply goes out only when the given session is the current one.
     * releaseSessionResources is called either way, but it does nothing for a session that is not
     * current.
     */
    override fun cancelChat(session: ChatSession) {
        DCLog.e(TAG,"cancelChat this.sessionID: ${this.session?.sessionID ?: 0} sessionID:${session.sessionID}")
        if (getChatSession() != null && getChatSession()?.sessionID == session.sessionID) {
            DCDialog.showLoading()
            ChatServerAPI.replyToInvitation(session, ReplyAction.CANCEL) {}
        }

        releaseSessionResources(session)
    }

    /**
     * Unlike cancelChat, both the REJECT reply and the release are skipped entirely when the
     * session is not the current one.
     */
    override fun rejectChat(session: ChatSession) {

        DCLog.e(TAG,"rejectChat this.sessionID: ${this.session?.sessionID ?: 0} sessionID:${session.sessionID}")
        if (getChatSession() != null && getChatSession()?.sessionID == session.sessionID) {
            DCDialog.showLoading()
            ChatServerAPI.replyToInvitation(session, ReplyAction.REJECT) {}
            releaseSessionResources(session)
        }

    }

    /**
     * Used by AutoExitTask. It sends TIMEOUT and releases, but only for the current session.
     */
    override fun timeoutChat(session: ChatSession) {
        DCLog.e(TAG,"timeoutChat this.sessionID: ${this.session?.sessionID ?: 0} sessionID:${session.sessionID}")
        if (getChatSession() != null && getChatSession()?.sessionID == session.sessionID) {
            DCDialog.showLoading()
            ChatServerAPI.replyToInvitation(session, ReplyAction.TIMEOUT) { }
            releaseSessionResources(session)
        }

    }

    /**
     * A null argument falls back to `session` only, not to the initChatSessionLD value, yet the id
     * is compared against getChatSession. Resources are released first. Only a call that was
     * actually CHATTING then gets the settle or comment page and a stop report: anchor PGC calls
     * report through reportPCGStopChat with flag 1 for a PGC match, and all others send a STOP
     * reply.
     */
    override fun stopChat(chatSession: ChatSession?) {
        val session = chatSession ?: this.session
        DCLog.e(TAG, "stopChat this.session: ${this.session}  session:$session")
        if (getChatSession() != null) {
            if (session != null && getChatSession()!!.sessionID == session.sessionID) {
                punishBean = null
                releaseSessionResources(session)
                if (session.isChatting) {
                    commentAnchor(session)
                    if (session.isAnchorPGCScene) {
                        ChatServerAPI.reportPCGStopChat(session.streamID, session.pgc?.uid ?: 0,
                            if (session.isPGCMatch) 1 else 0) {}
                    } else {
                        ChatServerAPI.replyToInvitation(session, ReplyAction.STOP) {}
                    }
                }
            }
        }
    }

    override fun selectPendingCallWithUID(uid: Long) {
        notifyBridge.selectPendingCallWithUID(uid)
    }

    /**
     * Goes through the session setter, so Flutter and the dispatch listeners are told the service
     * is idle.
     */
    override fun clearChatSession() {
        session = null
    }

    /**
     * Besides clearing the session, this asks HandlerUtil to drop its pending callbacks, so
     * delayed steps posted earlier (busy replies, previews, auto exit) may never run.
     */
    override fun clearPGCChatTask() {
        clearChatSession()

        HandlerUtil.removeCallbacksAndMessages()
    }

    /**
     * With no session at all the service counts as idle.
     */
    override fun isChatIdle(): Boolean {
        return getChatSession()?.isIdle ?: true
    }

    override val isCalling: Boolean get() {
        return getChatSession()?.isCalling ?: false
    }

    override fun isChatting(): Boolean {
        return getChatSession()?.isChatting ?: false
    }

    /**
     * A CHATTING session is stopped, with settlement and a server STOP. A ringing one is cancelled
     * or rejected.
     */
    override fun clearChatSesstionState(chatSession: ChatSession) {
        DCLog.i(TAG,"clearChatSesstionState  chatSession.isChatting: ${chatSession.isChatting}")
        if (chatSession.isChatting) {
            stopChat(chatSession)
        } else {
            cancelOrRejectChatCalling(chatSession)
        }
    }

    override val revenueDollar: Double get() {
        return getChatSession()?.revenueDollar ?: 0.0

    }

    override val price: Long get() {
        return getChatSession()?.price ?: 0

    }

    override val isAnswering: Boolean get() {
        return getChatSession()?.isAnswering ?: false
    }

    /**
     * True between startLeaveCountdown and stopLeaveCountdown or a session release. The PGC
     * countdown does not set the notice, so it does not make this true.
     */
    override val isCurrencyNotEnough: Boolean get() {
        return currencyNotEnoughNotice != null
    }

    override val currencyNotEnoughNoticeContent: String get() {
        return currencyNotEnoughNotice?.content ?: ""
    }

    override fun isAudioChat(): Boolean {
        return getChatSession()?.isAudioChat ?: false
    }


    /**
     * PGC and anchor PGC sessions count as video even when their own type flag is not video.
     */
    override fun isVideoChat(): Boolean {
        return getChatSession()?.isVideoChat == true || getChatSession()?.isPGCScene == true ||
                getChatSession()?.isAnchorPGCScene == true
    }


    override val isAnchorPGCScene: Boolean get() {
        return getChatSession()?.isAnchorPGCScene ?: false
    }

    override val otherChatUserUid: Long get() {
        return getChatSession()?.otherUID ?: 0
    }

    override fun getPgcVideoFilePath(): String {
        return getChatSession()?.pgc?.videoFilePath ?: ""
    }

    override fun getPgcVideoURL(): String {
        return getChatSession()?.pgc?.videoURL ?: ""
    }

    /**
     * The app id is stored as a string in sysConfig. A missing config or a non-numeric value both
     * give 0.
     */
    override fun getZegoAppId(): Long {
        DCLog.i("HttpService", "getZegoAppId start")
        val sysConfig = Services.sysConfig.sysConfig
        if (sysConfig != null) {
            val zegoAppId = sysConfig.zegoAppid.toLongOrNull() ?: 0L
            DCLog.i(TAG, "getZegoAppId  zegoAppid: $zegoAppId")
            return zegoAppId
        }
        return 0
    }

    /**
     * Returns the config's sign string as is, or an empty string when sysConfig has not loaded.
     */
    override fun getZegoAppSign(): String {
        DCLog.i("HttpService", "getZegoAppSign start")
        val sysConfig = Services.sysConfig.sysConfig
        if (sysConfig != null) {
            val appSign = sysConfig.zegoAppSign
            DCLog.i(TAG, "getZegoAppSign  zegoAppSign loaded: ${!appSign.isNullOrEmpty()}")
            return appSign
        }
        return ""
    }

    /**
     * Reports the PGC chat with flag 1 for anchor-match PGC, goes through the normal startChat
     * gate, then starts the PGC countdown.
     */
    override fun startAnchorPGCMatchChat(chatSession: ChatSession) {
        ChatServerAPI.reportPGCChatting(chatSession.streamID, chatSession.pgc?.uid ?: 0, if (chatSession.isAnchorMatchPGCScene) 1 else 0)
        startChat(chatSession)
        startPGCChatCountDown()
    }

    /**
     * The timer starts from the session's startTime before the fake chat is set up, so the shown
     * duration counts from when the call began rather than from this moment.
     */
    override fun startPGCMatchChat(chatSession: ChatSession) {
        ChatServerAPI.reportPGCChatting(chatSession.streamID, chatSession.pgc?.uid ?: 0, if (chatSession.isPGCMatch) 1 else 0)

        setupChatTimer(getCallTime(System.currentTimeMillis(), chatSession.startTime))

        startFakeChatForCurrentSession(chatSession)
        startPGCChatCountDown()

    }

    /**
     * Starts only when no `session` is held. A second start for the same id is logged and ignored,
     * and a start for a different id is logged as an error path. The session is stored first so
     * the branches below and the async callbacks all see it as current.
     */
    override fun startChat(chatSession: ChatSession) {
        DCLog.i(TAG, "startChat this.session: ${session}  session: $chatSession  isMainThread: ${HandlerUtil.isMainThread()}")
        when (session) {
            /**
             * //处理被打电话和主动打电话的场景
             * //只考虑接听，暂不考虑接受继续通话的电话
             */
            null -> {
                setChatSession(chatSession)

                // Free PGC and free PGC-match sessions start at once with a report and the PGC
                // countdown. Other PGC sessions only cancel the auto-exit task and wait for the
                // user.
                if (chatSession.isPGCScene) {
                    if (chatSession.isFreePGCScene || chatSession.isFreePGCMatchScene) {
                        ChatServerAPI.reportPGCChatting(chatSession.streamID, chatSession.pgc?.uid
                            ?: 0, if (chatSession.isPGCMatch) 1 else 0)
                        startChatSession(chatSession)
                        startPGCChatCountDown()
                    } else {
                        /**
                         * PGC对方发起电话，连接接口完成以后，用户可以主动取消通话，这里去除掉以前自动取消的操作
                         */
                        cancelAutoExitTask()
                    }
                } else if (chatSession.isCalling || chatSession.isChatting || chatSession.acceptChatInviteByPopBox) {
                    startChatSession(chatSession)
                } else if (chatSession.isAnswering) {
                    // An anchor accepting a normal PGC order must have the report succeed first;
                    // on failure the session is released.
                    if (chatSession.isAnchorNormalPGCScene) { // 接受主播派单
                        ChatServerAPI.reportPGCChatting(chatSession.streamID, chatSession.pgc?.uid
                            ?: 0, if (chatSession.isPGCMatch) 1 else 0) { isSuccess ->
                            if (isSuccess) {
                                startChatSession(chatSession)
                                startPGCChatCountDown()
                            } else {
                                DCLog.i(TAG, "startChat reportPGCChatting  isAnchorNormalPGCScene: 条件不满足，不允许进入通话页面")
                                releaseSessionResources(chatSession)
                            }
                        }
                    } else {
                        // A normal incoming call needs the server ACCEPT. A response without data
                        // releases the session unless it says recharge or VIP is needed, which
                        // keeps the session for those flows. On success, price and revenue from
                        // the server are copied onto the session before media starts.
                        acceptInvitation(chatSession) { response ->
                            val data = response?.data
                            DCLog.i(TAG, "startChat replyAcceptOperation data:${response?.data} ")
                            if (data == null) {
                                DCLog.i(TAG, "startChat replyAcceptOperation 条件不满足，不允许进入通话页面 needsRecharge:${response?.needsRecharge}")
                                if (response?.needsRecharge != true && response?.needsVIP != true) {
                                    releaseSessionResources(chatSession)
                                }
                                return@acceptInvitation
                            }
                            chatSession.price = data.price.toLong()
                            chatSession.revenueDollar = data.revenueDollar
                            startChatSession(chatSession)
                        }
                    }
                }

            }

            else -> {
                if (session!!.sessionID == chatSession.sessionID){
                    DCLog.i(TAG, "startChat 注意session id 相同，不需要 重复startChatSession")

                }else{
                    DCLog.i(TAG, "startChat 注意session id 不相同，出现异常调用，请检查流程是否有误")

                }
            }
        }

    }

    /**
     * Ignores its argument and starts whatever getChatSession returns, which may be the
     * initChatSessionLD fallback.
     */
    override fun startChatSession(chatSession: ChatSession) {
        FirebaseAnalysisHelper.pageEventEnd("Answer", "/chat")
        DCLog.i(TAG, "startChatSession this.session: $session  session: $chatSession")
        getChatSession()?.let {
            startChatForCurrentSession(it)
        }
    }

    /**
     * Nothing happens unless the Zego module sets up. After setup it cancels the auto-exit task,
     * sets up beauty, makes this service the Zego listener and marks the session CHATTING before
     * dispatching. PGC calls only get a delayed local preview, while other calls join the Zego
     * chat and refresh the wallet. The timer then starts from the elapsed time, e.g. a startTime
     * 10000 ms in the past gives 10000.
     */
    override fun startChatForCurrentSession(chatSession: ChatSession) {
        DCLog.i(TAG, "startChatForCurrentSession this.session: $session  session: $chatSession")

        if (zegoModule?.setup() == true) {

            cancelAutoExitTask()

            faceUnityModule?.setup()

            zegoModule?.listener = this

            chatSession.status = ChatStatus.CHATTING

            dispatchChatSessionStateUpdate(chatSession)

            if (chatSession.isPGCScene) {
                schedulePGCPreview()
            } else {
                zegoModule?.startChat(chatSession)
                Services.wallet.refreshWallet()
            }

            val callTime = getCallTime(System.currentTimeMillis(), chatSession.startTime)

            // 开始通话计时服务
            setupChatTimer(callTime)

        } else {
            DCLog.e(TAG, "startChatForCurrentSession setup 失败")
        }
    }

    /**
     * The timer is started before its listener is attached; releaseSessionResources detaches the
     * listener before stopping the timer. Ticks are posted to LiveData, so they can come from any
     * thread.
     */
    private fun setupChatTimer(callTime: Long) {

            chatTimerHandler.startChatTimer(callTime)
            chatTimerHandler.listener = object : ChatTimerListener {
                override fun updateChatTimeData(callDuration: Long) {
                    if (callDuration > 0) {
                        this@ChatService.callDuration = callDuration
                    }

                    chatServiceViewModel.updateChatTimeData.postValue(callDuration)
                }

                override fun updateCountDownData(countDown: Long) {
                    // When the leave countdown reaches zero or below, the stored notice is cleared
                    // and the countdown stopped, so isCurrencyNotEnough turns false.
                    if (countDown <= 0) {
                        stopLeaveCountdown()
                    }

                    chatServiceViewModel.updateCountDownData.postValue(countDown)
                }
            }
    }

    // 创建预览流
    override fun createLocalPreviewWindow(): VideoWindow? {
        return zegoModule?.createLocalPreviewWindow()
    }

    override fun onBackgroundResumeChatActivity() {
        isResumingChatActivity = true

    }

    // 匹配使用的session
    override fun startFakeChat(chatSession: ChatSession) {
        startFakeChatForCurrentSession(chatSession)
    }

    /**
     * Continues only when getChatSession is non-null but `session` itself is null, meaning the
     * session exists only in initChatSessionLD. It then sets up Zego and beauty, marks the session
     * CHATTING and stores it, so later reads no longer need the fallback. Video sessions also get
     * the delayed local preview.
     */
    private fun startFakeChatForCurrentSession(chatSession: ChatSession) {

        DCLog.i(TAG,
            "startFakeChatForCurrentSession this.session: ${session}" + " session: $chatSession")

        if (getChatSession() == null) {
            DCLog.i(TAG,
                "startFakeChatForCurrentSession 被回收了，不用再setupZego了")
            return
        }

        if (session == null) {
            if (zegoModule?.setup() == true) {
                faceUnityModule?.setup()

                chatSession.status = ChatStatus.CHATTING

                setChatSession(chatSession)
                if (chatSession.isVideoChat) {
                    schedulePGCPreview()
                }
            } else {
                DCLog.e(TAG,
                    "startFakeChatForCurrentSession setup 失败！！！！！！！ this.session: $session" + " session:$chatSession")
            }

        } else {
            if (session!!.sessionID == chatSession.sessionID){
                DCLog.i(TAG, "startFakeChatForCurrentSession 注意session id 相同，出现异常调用，请检查流程是否有误")

            }else{
                DCLog.i(TAG, "startFakeChatForCurrentSession 注意session id 不相同，出现异常调用，请检查流程是否有误")

            }

        }

    }

    /**
     * The first session wins. A second one while any session is held is logged and discarded,
     * which protects a running call from being replaced.
     */
    override fun setChatSession(chatSession: ChatSession) {
        val current = session
        if (current == null) {
            session = chatSession
        } else {
            DCLog.w(TAG, "setSession error 当前有一个通话正直进行中 this.session: $current, session: $chatSession")
        }
    }

    override fun getOtherChatUserInfo(): MutableLiveData<CallUserInfo?> {
        return chatServiceViewModel.otherChatUserInfo
    }

    /**
     * PGC calls have no real peer to message, so nothing is sent. The message id is the current
     * millis with the account uid appended as text, e.g. "123" and uid 42 give "12342".
     */
    override fun sendActionMessage(actionKey: String) {
        getChatSession()?.let {
            if (it.isPGCScene) {
                return
            }
        }
        // 发送一条自定义消息通知对方
        val str = actionKey.findActionStrByKey()
        val commandMessage =
            CustomCommand(ChatMessageType.ACTION.value,
                str,
                "${System.currentTimeMillis()}" + Services.account.uid)

        zegoModule?.sendCustomCommandMessage(DCJsonParser.toJson(commandMessage))
    }

    /**
     * Refuses while a request is already running or the call activity is still finishing. The flag
     * is set before the permission prompt so repeated taps are blocked during it. Audio calls need
     * only RECORD_AUDIO, and every other type also needs CAMERA.
     */
    override fun sendChatInvite(uid: Long, type: ChatType) {
        DCLog.i(TAG, "sendChatInvite 对方uid: $uid type: $type")

        val isFinish = isChatActivityFinished()

        if (isChatInviteRequsting || isFinish) {
            val tips = AppResHelper.getStr(R.string.operating_too_false)
            DCToast.show(tips)
            DCLog.e(TAG, "sendChatInvite 频繁点击发起通话，拦截行为 对方uid: $uid  type：${type}")
            return
        }

        isChatInviteRequsting = true

        val permissions = when (type) {
            ChatType.AUDIO,
            ChatType.AUDIO_ROOM -> arrayListOf(Manifest.permission.RECORD_AUDIO)
            else -> arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }


        PermissionHelper.nativeCheck(permissions) { pass ->
            if (pass) {
                // The flag is cleared as soon as permissions pass. A busy service then shows
                // chatting_hint when the target is the same uid and busy_hint otherwise; otherwise
                // the invite is sent with a loading dialog.
                isChatInviteRequsting = false

                // 如果session不空，显示对方正在通话中
                if (isBusy()) {
                    DCLog.i(TAG, "isBusy: session$session LiveData:${chatServiceViewModel.initChatSessionLD.value}")
                    getChatSession()?.let {
                        val tips = if (it.otherUID == uid) AppResHelper.getStr(R.string.chatting_hint) else AppResHelper.getStr(R.string.busy_hint)
                        DCToast.show(tips)
                        DCLog.e(TAG, "otherUID: $uid  $tips")
                    }
                } else {
                    DCDialog.showLoading()

                    ChatServerAPI.sendInvite(uid, type, SendChatInviteResponseHandler(this, type))
                }
            } else {
                isChatInviteRequsting = false
            }
        }
    }

    /**
     * True only when the call activity is still in the pool but finishing or destroyed. When no
     * such activity exists it returns false.
     */
    @Suppress("UNCHECKED_CAST")
    private fun isChatActivityFinished(): Boolean {
        val activity = ActivityPoolManager.getActivity(Services.chatPage.chatActivityClass as Class<Activity>)
        return activity != null && (activity.isFinishing || activity.isDestroyed)
    }

    override fun fetchMatchEntranceInfo(completion: (MatchButtonInfo) -> Unit) {
        Services.http.sendRequest(
            Request.proto("/funchat-private-call/call/protocolbuf/getMatchButtonInfo", null,
                dataBuilder = MatchButtonRespParser
            ),
            callback = MatchEntranceInfoCallback(completion)
        )

    }

    /**
     * Empty messages are dropped. Non-PGC messages go to the peer over Zego. Recharge and
     * screen-record commands stop there; every other message is cached and dispatched locally, and
     * ACTION messages go no further. The rest are copied into the IM session, where a non-numeric
     * sender uid becomes 0 and is checked against the current account.
     */
    override fun sendMessage(message: ICustomCommand) {
        if (message.message.isEmpty()) {
            return
        }

        if (getChatSession()?.isPGCScene != true) {
            zegoModule?.sendCustomCommandMessage(DCJsonParser.toJson(message))
        }

        // 充值和录屏消息不展示
        if (message.isRechargeCommand || message.isScreenRecordCommand) {
            return
        }

        val newMessage = message.asMessage(ChatUser.me)
        addOrUpdateCacheMessage(newMessage)

        dispatchSentMessage(newMessage)

        if (newMessage.type == ChatMessageType.ACTION) return

        val im = Services.im
        newMessage.message = message.message
        val account = Services.account
        val senderUid = try {
            newMessage.sender.uid.toLongOrNull()
        } catch (e: IllegalArgumentException) {
            0L
        }
        im.transferChatMessageToIMSession(newMessage, account.isCurrentAccount(senderUid ?: 0))
    }

    /**
     * Returns the cache list object itself, so callers see later additions and the clear done on
     * release.
     */
    override fun getCacheMessageList(): List<IChatMessage> {
        return cacheMessageList
    }

    override fun onReceiveMessage(message: IChatMessage) {
        addOrUpdateCacheMessage(message)
        dispatchReceiveMessage(message)
    }

    /**
     * Deduplicates by msgId with a linear scan. A repeat replaces the old entry in place, keeping
     * its position. For example, with ids [a, b], receiving b again replaces index 1 and returns
     * true, while c is appended and returns false.
     */
    private fun addOrUpdateCacheMessage(msg: IChatMessage): Boolean {
        var index = -1

        for (i in cacheMessageList.indices) {
            if (cacheMessageList[i].msgId == msg.msgId) {
                index = i
                break
            }
        }

        if (index == -1) {
            Log.i("NotifyDataSetChanged", "index == -1:${msg.message} ${msg.msgId}")
            cacheMessageList.add(msg)
        } else {
            Log.i("NotifyDataSetChanged", "index == $index:${msg.message} ${msg.msgId}")
            cacheMessageList[index] = msg
        }

        return index != -1
    }

    override fun bePunished(notice: PbPush.PbPunishNotice) {
        dispatchPerformPunishment(notice)
    }

    override fun beVideoOpaqued(notice: PbPush.PbVideoOpaquedNotice) {
        dispatchPerformVideoOpaqued(notice)
    }

    /**
     * Only gifts in the CHAT scene during a CHATTING session are counted. For example, 3 gifts at
     * amount 10 add 3 to count and 30 to value.
     */
    override fun didSendGift(gift: Gift, count: Int, scene: GiftScenes) {

        if (scene == GiftScenes.CHAT) {
            // 更新统计
            getChatSession()?.let {
                if (it.isChatting) {
                    chatGifts.count += count
                    chatGifts.value += gift.currency.amount * count

                    dispatchChatGiftUpdate(chatGifts)
                }
            }
        }
    }

    /**
     * A lost room connection ends the call through stopChat, so settlement and the server STOP
     * follow.
     */
    override fun onRoomDisconnect() {
        DCLog.e(TAG,"onRoomDisconnect 房间连接断开，直接退出通话")
        getChatSession()?.apply {
            stopChat(this)
        }
    }

    override fun onRoomMemberChanged(members: List<IChatUser>) {
        this.members = members
        dispatchRoomMemberChanged(members)
    }

    override fun onRoomStateUpdate(room: IChatRoom?) {
        dispatchRoomStateChanged(room)
    }

    /**
     * Listeners always hear that the room emptied. For every session except anchor PGC the user
     * sees a toast and the call is stopped.
     */
    override fun onAllOtherRoomMemberLeft() {
        dispatchRoomMembersLeft()

        // 如果是主播pgc忽略
        getChatSession()?.let {
            if (!it.isAnchorPGCScene) {
                val str = AppResHelper.getStr(R.string.the_other_party_has_left)
                DCToast.show(str)
                DCLog.e(TAG,"onAllOtherRoomMemberLeft session: $session")
                stopChat(it)
            }
        }

    }

    override fun onCameraAccessibilityChanged(isEnabled: Boolean) {
        dispatchCameraAccessibilityChanged(isEnabled)
    }

    override fun onRemoteCameraStateUpdate(user: IChatUser, isEnabled: Boolean) {
        dispatchCameraAccessibilityChanged(isEnabled, user)
    }

    /**
     * Each device control below calls the Zego module and then dispatches the requested state,
     * whether or not a module exists.
     */
    override fun muteMicrophone(isMuted: Boolean) {
        zegoModule?.muteMicrophone(isMuted)
        dispatchMicrophoneMuteStateChanged(isMuted)
    }

    override fun muteSpeaker(isMuted: Boolean) {
        zegoModule?.muteSpeaker(isMuted)
        dispatchSpeakerMuteStateChanged(isMuted)
    }

    override fun switchCameraFace(isFrontCamera: Boolean) {
        zegoModule?.switchCameraFace(isFrontCamera)

        faceUnityModule?.onCameraChange(isFrontCamera)
        dispatchCameraFaceChanged(isFrontCamera)
    }

    override fun switchToSpeaker(isRouteToSpeaker: Boolean) {
        zegoModule?.switchToSpeaker(isRouteToSpeaker)

        dispatchRouteToSpeakerStateChanged(isRouteToSpeaker)
    }

    override fun enableCamera(isEnabled: Boolean) {
        zegoModule?.enableCamera(isEnabled)
        dispatchCameraAccessibilityChanged(isEnabled)
    }

    override fun isUsingSpeaker(): Boolean {
        return zegoModule?.isUsingSpeaker ?: false
    }


    override fun isCameraAccessible(): Boolean {
        return zegoModule?.isCameraEnabled ?: false
    }

    override fun isMicrophoneMuted(): Boolean {
        return zegoModule?.isMicMuted() ?: false
    }

    override fun isSpeakerMuted(): Boolean {
        return zegoModule?.isSpeakerMuted() ?: false
    }

    override fun enableBeautifyFeature(isEnabled: Boolean) {
        faceUnityModule?.enableBeautify(isEnabled)
    }

    /**
     * Defaults to front camera when there is no module.
     */
    override fun isUsingFrontCamera(): Boolean {
        return zegoModule?.isUsingFrontCamera ?: true
    }


    /**
     * After 1000 ms, starts the local preview and reports it as a stream named "PGC" that is
     * STREAMING. The final false marks it as this device's own stream, the same value
     * onPublishStreamStarted uses.
     */
    private fun schedulePGCPreview() {
        HandlerUtil.post(1000) {
            val window = zegoModule?.startLocalPreview()

            val fakeVideoStream = ChatStream("PGC", true, StreamState.STREAMING).apply {
                this.window = window
            }

            dispatchStreamStateChanged(fakeVideoStream, true, false)
        }
    }

    /**
     * Sets up Zego and beauty on demand, so a preview can start before any call. Returns false
     * when setup fails.
     */
    override fun startLocalPreview(window: VideoWindow): Boolean {
        if (zegoModule?.setup() == true) {
            faceUnityModule?.setup()

            zegoModule?.startLocalPreview(window)
            return true
        }
        DCLog.e(TAG,"startLocalPreview setup 失败")
        return false
    }

    override fun startLocalPreview(): VideoWindow? {
        return if (zegoModule?.setup() == true) {
            faceUnityModule?.setup()

            zegoModule?.startLocalPreview()
        } else {
            DCLog.e(TAG,"startLocalPreview setup 失败")
            null
        }
    }


    /**
     * Stops the preview and releases beauty resources, so the next preview or call must set beauty
     * up again.
     */
    override fun stopLocalPreview() {
        zegoModule?.stopLocalPreview()

        faceUnityModule?.releaseResources()
    }

    override fun startPreview(canvas: ZegoCanvas?) {
        zegoModule?.startPreview(canvas)
    }

    override fun startPlayStream(streamId: String, canvas: ZegoCanvas?) {
        zegoModule?.startPlayStream(streamId, canvas)
    }

    override fun stopPlayStream(streamId: String) {
        zegoModule?.stopPlayStream(streamId)
    }

    override fun getPublishingStreamWindowView(): TextureView? {
        return zegoModule?.publishingStream?.window?.view
    }

    override fun startPublishStream(streamId: String, isAudioChatGame: Boolean) {
        zegoModule?.startPublishStream(streamId, isAudioChat())
    }

    override fun stopPublishStream() {
        zegoModule?.stopPublishStream()
    }


    override fun updateFilter(filter: Beauty.BeautyFilter) {
        faceUnityModule?.updateFilter(filter)
    }

    override fun updateShapeConfig(shape: Beauty.BeautyShape) {
        faceUnityModule?.updateShapeConfig(shape)
    }

    override fun updateSkinConfig(skin: Beauty.BeautySkin) {
        faceUnityModule?.updateSkinConfig(skin)
    }

    override fun startRecordWith(recordPath: String) {
        zegoModule?.startRecordWith(recordPath)
    }

    override fun stopRecord() {
        zegoModule?.stopRecord()
    }

    override fun setRecordListener(listener: IChatZegoRecordListener?) {
        zegoModule?.recordListener = listener
    }

    /**
     * A notice with zero or fewer seconds left is ignored. Otherwise it is stored (making
     * isCurrencyNotEnough true), the countdown starts in the timer handler, and listeners are
     * told.
     */
    override fun startLeaveCountdown(notice: PbPush.PbCurrencyNotEnoughNotice) {
        DCLog.i(TAG,"startLeaveCountdown, notice.lessSecond${notice.lessSecond}")
        if (notice.lessSecond > 0) {
            this.currencyNotEnoughNotice = notice

            chatTimerHandler.startCountdown(notice)
            dispatchDisconnectCountdownStarted(notice)
        }
    }

    override fun stopLeaveCountdown() {
        currencyNotEnoughNotice = null

        chatTimerHandler.stopCountdown()
    }

    /**
     * Reads `session` only, so a session held only in initChatSessionLD gives 0 here.
     */
    override val callRelationUid: Long get() {
        return session?.otherUID ?: 0
    }

    /**
     * With no session, a user sees a toast and 2000 ms later Flutter gets a settle message flagged
     * for low balance, while an anchor only gets a toast. With a session, only a notice for the
     * current call counts. The paying side (pay, or !isAnchor when pay is null) has
     * isBalanceNotEnough set, which commentAnchor turns into isShowRecharge. The other side sees a
     * toast, and the call then stops.
     */
    override fun onBalanceNotEnough(optInfo: PbPush.PbSendInvitedOpNotice) {
        val chatSession = getChatSession()
        DCLog.i(TAG, "onBalanceNotEnough chatSession: $chatSession")
        if (chatSession == null) {
            if (!Env.isAnchor) {
                DCToast.show(AppResHelper.getStr(R.string.insufficient_balance))
                postBalanceNotEnoughSettle(optInfo.privateCallNo)
            } else {
                DCToast.show(AppResHelper.getStr(R.string.the_other_party_balance_is_insufficient))
            }
        } else {
            val isOperatingCurrentChat = optInfo.isOperatingCurrentChat(getChatSession())
            DCLog.i(TAG, "onBalanceNotEnough operatingCurrentChat: $isOperatingCurrentChat")
            if (isOperatingCurrentChat) {
                if (getChatSession()?.pay ?: !Env.isAnchor) {
                    DCLog.i(TAG, "onBalanceNotEnough 在flutter的结算页面显示弹窗")
                    DCToast.show(AppResHelper.getStr(R.string.insufficient_balance))
                    getChatSession()?.isBalanceNotEnough = true
                } else {
                    DCToast.show(AppResHelper.getStr(R.string.the_other_party_balance_is_insufficient))
                }
                getChatSession()?.let {
                    stopChat(it)
                }
            }
        }
    }

    /**
     * Mirrors onBalanceNotEnough. A user with no session gets a delayed settle message flagged
     * needVip. With a current session, the paying side sets needVip, which the settle page reads
     * as isShowNeedVip, and the call then stops.
     */
    override fun onNeedVip(optInfo: PbPush.PbSendInvitedOpNotice) {
        val chatSession = getChatSession()
        DCLog.i(TAG, "onNeedVip chatSession: $chatSession")
        if (chatSession == null) {
            if (!Env.isAnchor) {
                postNeedVipSettle(optInfo.privateCallNo)
            } else {
                DCToast.show(AppResHelper.getStr(R.string.the_other_no_vip))
            }
        } else {
            val isOperatingCurrentChat = optInfo.isOperatingCurrentChat(getChatSession())
            DCLog.i(TAG, "onNeedVip operatingCurrentChat: $isOperatingCurrentChat")
            if (isOperatingCurrentChat) {
                if (getChatSession()?.pay ?: !Env.isAnchor) {
                    getChatSession()?.needVip = true
                } else {
                    DCToast.show(AppResHelper.getStr(R.string.the_other_no_vip))
                }
                getChatSession()?.let {
                    stopChat(it)
                }
            }
        }
    }

    override fun onRemoteBusy(notice: PbPush.PbSendInvitedOpNotice) {
        val isOperatingCurrentChat = notice.isOperatingCurrentChat(getChatSession())

        DCLog.i(TAG,"onRemoteBusy this.session: $session  operatingCurrentChat: $isOperatingCurrentChat")
        if (isOperatingCurrentChat) {
            val str = AppResHelper.getStr(R.string.the_other_party_is_busy)
            DCToast.show(str)

            getChatSession()?.apply {
                stopChat(this)
            }
        }

    }

    override fun onRemoteReject(notice: PbPush.PbSendInvitedOpNotice) {
        val isOperatingCurrentChat = notice.isOperatingCurrentChat(getChatSession())

        DCLog.i(TAG,"onRemoteReject this.session: $session  operatingCurrentChat: $isOperatingCurrentChat")
        if (isOperatingCurrentChat) {
            val str = AppResHelper.getStr(R.string.the_other_party_has_refused)
            DCToast.show(str)

            getChatSession()?.apply {
                stopChat(this)
            }
        }

    }

    /**
     * The saved last-call record and notification 24 are dropped before the session check, so a
     * cancelled call cannot be restored later even when the notice is for another call.
     */
    override fun onRemoteCancel(notice: PbPush.PbSendInvitedOpNotice) {
        clearCacheChatData()
        val isOperatingCurrentChat = notice.isOperatingCurrentChat(getChatSession())

        DCLog.i(TAG,"onRemoteCancel this.session: $session  operatingCurrentChat: $isOperatingCurrentChat")
        if (isOperatingCurrentChat) {
            getChatSession()?.apply {
                stopChat(this)
            }
        }
    }

    override fun onRemoteActionDefaultHandler(notice: PbPush.PbSendInvitedOpNotice) {
        val isOperatingCurrentChat = notice.isOperatingCurrentChat(getChatSession())

        DCLog.i(TAG,"onRemoteActionDefaultHandler  operatingCurrentChat: $isOperatingCurrentChat  this.session: $session ")
        if (isOperatingCurrentChat) {
            getChatSession()?.apply {
                stopChat(this)
            }
        }
    }

    /**
     * The peer picked up the call this user placed; media starts for the current session.
     */
    override fun onRemoteAccept(notice: PbPush.PbSendInvitedOpNotice) {
        val isOperatingCurrentChat = notice.isOperatingCurrentChat(getChatSession())

        DCLog.i(TAG,"onRemoteAccept this.session: $session  operatingCurrentChat: $isOperatingCurrentChat")

        if (isOperatingCurrentChat) {
            getChatSession()?.apply {
                startChatForCurrentSession(this)
            }
        }

    }


    override fun onDeviceError(error: ZegoError) {
        dispatchDeviceError(error)
    }

    /**
     * A logged-out account stops the session instead of opening anything. PGC scenes go to
     * handlePGCInviteScene. Others are saved as the last call record before opening, so a call
     * that arrives in the background can still be restored within 30 s. The route is only pushed
     * in the foreground, after notification 24 is cancelled.
     */
    override fun openChatPage(chatSession: ChatSession) {
        // 通用校验登录态
        val isAccountLoggedIn = checkLogin(chatSession)

        DCLog.i(TAG,"openChatPage this.session: $session  session:$chatSession  checkLogin:$isAccountLoggedIn  session.isPGCScene: ${chatSession.isPGCScene}")
        if (!isAccountLoggedIn) {
            return
        }
        DCLog.i(TAG, "openChatPage session.scene${chatSession.scene}")

        if (chatSession.isPGCScene || chatSession.isAnchorNormalPGCScene) {
            handlePGCInviteScene(chatSession)
            return
        }

        // 保存当前通话相关信息
        saveLastChatRecord(chatSession)

        if (isInForeground) {
            DCLog.i(TAG,"openChatPage 应用在前台直接打开 ChatActivity")

            val context = ApplicationWrapper.getContext()
            NotificationUtil.cancelNotificationById(context, 24)

            Services.route.pushAndroidRoute("/chat", Bundle().apply { putParcelable("session", chatSession) })
        }
    }

    /**
     * The fake-matching flag is cleared only after the page was asked to open, and only for fake
     * matches.
     */
    override fun openFakeChatPage(chatSession: ChatSession, isFakeMatch: Boolean) {
        chatSession.isFakeMatch = isFakeMatch
        openChatPage(chatSession)
        if (isFakeMatch) {
            isInFakeMatching = false
        }
    }

    /**
     * Builds a local session that never goes through the server. It is a video call already in
     * CHATTING, for this account against otherUID, with scene FAKE_VIP when isVip and FAKE_GOLD
     * otherwise.
     */
    override fun openMatchFakeChatPage(otherUID: Long, isVip: Boolean) {
        val chatSession = ChatSession()
        chatSession.needsVIP = true
        chatSession.otherUID = otherUID
        val base = Services.account.account?.base
        chatSession.uid = base?.uid ?: 0
        chatSession.nickName = base?.nickName ?: ""
        chatSession.type = ChatType.VIDEO
        chatSession.status = ChatStatus.CHATTING
        chatSession.scene = if (isVip) ChatScene.FAKE_VIP else ChatScene.FAKE_GOLD
        openFakeChatPage(chatSession, true)
    }

    /**
     * 如果是特定的通话场景，必须用全屏方式打开通话界面，不用考虑飘窗权限
     */
    private fun filterFullScreenChatSession(chatSession: ChatSession): Boolean {
        DCLog.i(TAG, "filterFullScreenChatSession session: $chatSession")
        return if (!(chatSession.isPGCScene || chatSession.isRandomMatchScene || chatSession.isAnchorPGCScene ||
                    (chatSession.isQuickMatchScene && chatSession.isChatting))) {
            false

        } else {
            val isMatchingPGC = chatSession.isFreePGCScene && isInMatching
            DCLog.i(TAG, "filterFullScreenChatSession needsVIP: ${chatSession.needsVIP} isMatchingPGC:$isMatchingPGC")
            openChatPage(chatSession)

            true
        }
    }

    /**
     * On a missing login the session is stopped before false is returned, so callers only need to
     * return.
     */
    fun checkLogin(chatSession: ChatSession): Boolean {
        return if (!Services.account.loggedIn) {
            stopChat(chatSession)
            false
        } else {
            true
        }
    }

    /**
     * Runs only when no floating window is showing, no call activity exists, and a recent session
     * can be found. A connected call is brought back with a PendingIntent; anything else goes
     * through openChatPage.
     */
    override fun openChatPageOnBackground() {
        val session = getBackgroundChatSession()
        DCLog.i(TAG,"openChatPageOnBackground   backgroundChatSession: $session")
        val isSuspendWindowShowing = chatServiceViewModel.isShowSuspendWindow.value == true
        val isChatPageExist = ActivityPoolManager.exists(Services.chatPage.chatActivityClass.name)
        if (!isSuspendWindowShowing && !isChatPageExist && session != null) {
            DCLog.i(TAG,"openChatPageOnBackground   session: ${getChatSession()}")
            if(isChatting()){
                openChatPageByWindows()
            }else{
                openChatPage(session)
            }
        }

    }

    /**
     * Launches the call activity as a new task through PendingIntent.send, using request code 0
     * and FLAG_IMMUTABLE. The extra tells the page it was opened from the floating window. Any
     * failure is only logged.
     */
    override fun openChatPageByWindows() {
        val activity = ApplicationWrapper.getTopActivity()
        val intent = Intent(activity, Services.chatPage.chatActivityClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("open_chat_page_by_floating_window", true)
        try {
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent.send()
        } catch (e: Exception) {
            DCLog.e(TAG,"小窗拉起chatActivity失败了")
        }
    }
    /**
     * A stored record counts only while it is younger than 30000 ms: one saved 20 s ago is
     * restored, and one saved 40 s ago gives null. A restored CHATTING session with no startTime
     * takes the record time, so the timer counts from the save. With no record, the in-memory
     * session is used instead.
     */
    private fun getBackgroundChatSession(): ChatSession? {

        return if (ChatRecordConfig.getLastChatRecord() != null) {
            if (System.currentTimeMillis() - ChatRecordConfig.getLastChatRecord()!!.time < 30 * 1000L) {
                val lastChatSession = ChatRecordConfig.getLastChatRecord()!!.chatSession

                DCLog.i(TAG,"getBackgroundChatSession lastChatRecord isChatting: ${lastChatSession.isChatting}")
                if (lastChatSession.isChatting) {
                    if (lastChatSession.startTime <= 0) {
                        lastChatSession.startTime = ChatRecordConfig.getLastChatRecord()!!.time
                    }
                }
                lastChatSession

            } else {
                DCLog.i(TAG,"getBackgroundChatSession kv中存储的通话 chatSession 过时，不需要恢复通话")
                null
            }
        } else {
            DCLog.i(TAG,"getBackgroundChatSession kv中没有存储的通话数据")
            DCLog.i(TAG, "getBackgroundChatSession 内存缓存：lastChatSession${getLastChatSession()}")
            getChatSession()
        }
    }

    override val callID: Long get() {
        return session?.sessionID ?: 0
    }

    /**
     * Returns elapsed millis since startTime. Current 5000 and start 2000 give 3000. A start of 0
     * or less, or one in the future, gives 0.
     */
    private fun getCallTime(currentTime: Long, startTime: Long): Long {
        var callTime = 0L

        DCLog.i(TAG, "getCallTime  startTime: $startTime")
        if (startTime > 0) {
            val offset = currentTime - startTime
            callTime = if (offset > 0) {
                offset
            } else {
                // 如果发现callTime是负的 设为0
                0
            }
        }

        return callTime
    }

    /**
     * When the account is deleted, a connected call is stopped, and a ringing or answering call is
     * cancelled.
     */
    override fun onCurrentAccountDeleted() {
        super.onCurrentAccountDeleted()

        getChatSession()?.apply {
            DCLog.i(TAG, "onCurrentAccountDeleted  isChatting:${isChatting}  isCalling:${isCalling}" + " iss")

            when {
                isChatting -> stopChat(this)

                isCalling || isAnswering -> cancelChat(this)
            }
        }
    }


    override fun bridgeCallReward(rewardNotice: PbPush.PbCallRewardNotice) {
        notifyBridge.bridgeCallReward(rewardNotice)
    }

    override fun bridgePunishment(notice: PbPush.PbPunishNotice) {
        notifyBridge.bridgePunishment(notice)
    }

    override fun bridgeVideoOpaqued(notice: PbPush.PbVideoOpaquedNotice) {
        notifyBridge.bridgeVideoOpaqued(notice)
    }

    override fun bridgeCallOperation(notice: PbPush.PbSendInvitedOpNotice) {
        notifyBridge.bridgeCallOperation(notice)
    }

    override fun bridgeDisconnectCountdown(notice: PbPush.PbCurrencyNotEnoughNotice) {
        notifyBridge.bridgeDisconnectCountdown(notice)
    }

    /**
     * Join and leave use different endpoints; the request is logged through LogInterceptor. The
     * outcome is handled by OperateMatchPoolCallback, which receives this service, the url and the
     * join flag.
     */
    override fun operateMatchPool(isJoin: Boolean, completion: (MatchOperationResult) -> Unit) {
        val url = if (isJoin) {
            "/funchat-private-call/call/protocolbuf/auth/joinMatchPool"

        } else {
            "/funchat-private-call/call/protocolbuf/auth/outMatchPool"

        }

        Services.http.sendRequest(
            Request.proto(url, null, dataBuilder = PbHttpBizRespParser),
            listOf(LogInterceptor()),
            OperateMatchPoolCallback(url, this, isJoin, completion))


    }

    /**
     * For stream dispatches the second argument means started or stopped. The third is true for
     * remote play streams and false for this device's publish stream.
     */
    override fun onPlayStreamStarted(stream: IChatStream?) {
        dispatchStreamStateChanged(stream, true, true)
    }

    override fun onPlayStreamStopped(stream: IChatStream?) {
        dispatchStreamStateChanged(stream, false, true)
    }

    /**
     * 表示自己已经开始推流
     */
    override fun onPublishStreamStarted(stream: IChatStream?) {
        dispatchStreamStateChanged(stream, true, false)
    }

    override fun preparePGCChatResource(chatSession: ChatSession) {
        preparePGCChatSessionResource(chatSession)
    }

    /**
     * A VIP change ends any fake session, since those exist only to prompt for VIP or gold.
     */
    override fun onVIPUpdate() {
        DCLog.i(TAG, "onVIPUpdate this.session: ${session}")

        getChatSession()?.let {
            if (it.isFakeScene) {
                releaseFakeChatPage(it)
            }
        }
    }

    /**
     * Fake sessions are simply released. A real call gets the gold amount posted to the page, and
     * 1000 ms later a RECHARGE_SUCCESS command goes through sendMessage.
     */
    override fun onRechargeSuccess(gold: Int) {
        DCLog.i(TAG, "onRechargeSuccess this.session: ${session} gold: $gold")

        getChatSession()?.let {
            if (it.isFakeScene) {
                releaseFakeChatPage(it)
                return
            }

            chatServiceViewModel.rechargeSuccess.postValue(gold)

            // 充值成功后发一条自定义消息
            HandlerUtil.post(1000) {
                sendMessage(CustomCommand(ChatMessageType.RECHARGE_SUCCESS.value, gold.toString(), "${System.currentTimeMillis()}" + Services.account.uid))
            }
        }
    }

    override fun onOtherUserRechargeSuccess(gold: Int) {
        otherUserBalance = gold

        dispatchOtherUserRechargeSuccess(gold)
    }

    /**
     * The Long balance is stored as Int through toInt.
     */
    override fun onOtherUserBalanceUpdate(balance: Long) {
        otherUserBalance = balance.toInt()

        dispatchOtherUserBalanceUpdate(balance)
    }

    override fun sendLastMsg(uid: Long) {
        PGCAutoMsgHandler.getInstance().sendLastMsg(uid)

    }

    override fun showCallReward(bean: PbPush.PbCallRewardNotice) {
        dispatchPerformCallReward(bean)
    }

    override fun onScreenRecordDetected(message: ICustomCommand) {
        dispatchScreenRecordBehavior(message)
    }

    /**
     * The gift request travels as protobuf bytes inside the custom command, next to the localized
     * text.
     */
    override fun sendAskForGiftMessage(giftInfo: LocalGift.PBRequireGift) {
        // 发送自定义消息通知给对方
        sendMessage(CustomCommand(ChatMessageType.ASK_GIFT.value,
            AppResHelper.getStr(R.string.i_want_this_gift_bro),
            "${System.currentTimeMillis()}" + Services.account.uid,
            giftInfo.toByteArray()))
    }

    override fun sendGiftMessage(giftInfo: PbIm.PBIMGift) {
        sendMessage(CustomCommand(ChatMessageType.GIFT.value,
            AppResHelper.getStr(R.string.sent_gift),
            "${System.currentTimeMillis()}" + Services.account.uid,
            giftInfo.toByteArray()))
    }

    /**
     * 清理通话页面需要的重要数据
     */
    internal fun releaseSessionResources(session: ChatSession) {
        val release = {
            cancelPendingRequests()

            zegoModule?.stopChat()
            faceUnityModule?.releaseResources()

            AVChatSoundPlayer.instance.stop()
        }
        val chatSession = getChatSession()
        DCLog.e(TAG,"releaseSessionResources chatSession: $chatSession sessionID:${session.sessionID}")
        if (chatSession != null && chatSession.sessionID == session.sessionID) {
            try {
                release.invoke()
            } finally {
                chatTimerHandler.listener = null
                chatTimerHandler.stopCountdown()
                chatTimerHandler.stopChatTimer()

                cancelAutoExitTask()

                chatGifts.clean()

                // 清理缓存聊天消息
                cacheMessageList.clear()

                chatServiceViewModel.dismissChatPage.postValue(true)
                chatServiceViewModel.clear()

                otherUserBalance = 0
                currencyNotEnoughNotice = null

                DCLog.i(TAG, "session(${session.sessionID}) set null")

                // 操作状态 丢掉等待结果
                isChatInviteRequsting = false

                // 清除聊天服务和session的关系
                clearChatSession()
            }
        }

    }

    /**
     * Removing the runnable from the handler keeps an old call's exit from firing on the next
     * call.
     */
    private fun cancelAutoExitTask() {
        if (autoExitTask != null) {
            DCLog.i(TAG,"cancelAutoExitTask sessionID: ${session?.sessionID ?: 0}")
            HandlerUtil.removeCallbacks(autoExitTask)
            autoExitTask = null
        }
    }

    /**
     * Any previous task is cancelled first, so only the latest delay counts. performCancelAction
     * decides whether an unanswered call times out with a server reply or is just released.
     */
    override fun setupAutoExitTask(delay: Int, performCancelAction: Boolean) {
        DCLog.i(TAG,"setupAutoExitTask delay: $delay  performCancelAction: $performCancelAction")
        cancelAutoExitTask()

        if (autoExitTask == null) {
            autoExitTask = AutoExitTask(this, performCancelAction, delay)
        }
        HandlerUtil.post(delay, autoExitTask)
    }


    private fun cancelPendingRequests() {
        // 释放掉请求中的对象，防止再次调用到之前的流程
        isChatInviteRequsting = false

        pendingReplyRequest?.apply {
            Services.http.cancelRequest(this)
        }

        pendingQuickCallRequest?.apply {
            Services.http.cancelRequest(this)
        }

        pendingInvitationRequest?.apply {
            Services.http.cancelRequest(this)
        }
    }

    /**
     * Holds the service explicitly because it is a nested, not inner, class. With no session when
     * it fires, it does nothing.
     */
    private class AutoExitTask(val chatService: ChatService, val performCancelAction: Boolean, val delay: Int) : Runnable {
        override fun run() {
            DCLog.i(TAG,"AutoExitTask run  performCancelAction: $performCancelAction  delay: $delay")

            chatService.getChatSession()?.let {
                // Only a call that is still ringing out gets the TIMEOUT reply and the no-response
                // toast 200 ms later. A connected or incoming call is released locally instead.
                if (performCancelAction && it.isCalling) {
                    chatService.timeoutChat(it)
                    HandlerUtil.post(200, Runnable {
                        showCallNoResponseToast()
                    })
                } else {
                    chatService.releaseSessionResources(it)
                }
            }
        }
    }

    /**
     * Removes the stored record used for background recovery and the notification with id 24 that
     * openChatPage also cancels.
     */
    private fun clearCacheChatData() {
        DCLog.i("ceshi", "clearCacheChatData()")
        ChatRecordConfig.removeLastChatRecord()
        val context = ApplicationWrapper.getContext()
        NotificationUtil.cancelNotificationById(context, 24)
    }

    /**
     * Writes only for a new session id, so repeated opens of the same call keep the first save
     * time. The 30 s recovery window therefore counts from that first open.
     */
    private fun saveLastChatRecord(chatSession: ChatSession) {
        DCLog.i("ceshi", "saveLaseChatRecord:" + chatSession.sessionID)

        val lastChatRecord = ChatRecordConfig.getLastChatRecord()
        if (lastChatRecord == null || lastChatRecord.chatSession == null || lastChatRecord.chatSession.sessionID != chatSession.sessionID) {
            ChatRecordConfig.setLastChatRecord(ChatRecord(System.currentTimeMillis(), chatSession))
            DCLog.i(TAG,"saveLaseChatRecord 先持久化存储 chatSession")
        }
    }

    /**
     * The 2000 ms delay applies before the settle message reaches Flutter when no session is left
     * to carry the flag.
     */
    private fun postBalanceNotEnoughSettle(callNo: Long) {
        HandlerUtil.post(2000) {
            sendBalanceNotEnoughToFlutter(callNo)
        }
    }

    /**
     * Sends a PbChatSettle with only callNo and the balance flag set.
     */
    private fun sendBalanceNotEnoughToFlutter(callNo: Long) {
        DCLog.i(TAG, "onBalanceNotEnough 如果session已经被释放了，只能依靠发channel通知")
        Services.channel.sendToFlutter(Channel.ChannelMethods.chatSettle, PbChat.PbChatSettle.newBuilder().apply {
            this.callNo = callNo
            this.isBalanceNotEnough = true

        }.build().toByteArray())
    }

    private fun postNeedVipSettle(callNo: Long) {
        HandlerUtil.post(2000) {
            sendNeedVipToFlutter(callNo)
        }
    }

    private fun sendNeedVipToFlutter(privateCallNo: Long) {
        DCLog.i(TAG,"sendNeedVipToFlutter privateCallNo: $privateCallNo")
        Services.channel.sendToFlutter(Channel.ChannelMethods.chatSettle, PbChat.PbChatSettle.newBuilder().apply {
            this.callNo = privateCallNo

            // 通知flutter弹出vip充值窗口
            this.needVip = true

        }.build().toByteArray())
    }

    /**
     * Keeps the request handle so cancelPendingRequests can drop it if the call ends before the
     * server answers.
     */
    private fun acceptInvitation(chatSession: ChatSession, callback: (IResponse<PbPrivatecall.PbPrivateCallInfo>?) -> Unit) {

        DCDialog.showLoading()

        pendingReplyRequest = ChatServerAPI.replyToInvitation(chatSession, ReplyAction.ACCEPT) { response ->
            callback(response)
        }

    }

    /**
     * Sessions without a quickCallID are ignored. A response carrying data either starts the call
     * directly or opens the call page first, depending on startImmediately; a response without
     * data starts nothing.
     */
    override fun acceptQuickCallForChatSession(chatSession: ChatSession, startImmediately: Boolean) {
        val quickCallID = chatSession.quickCallID
        if (quickCallID != null) {
            DCLog.i(TAG, "acceptQuickCallForChatSession  chatSession: $chatSession")
            DCDialog.showLoading()
            pendingQuickCallRequest = ChatServerAPI.acceptQuickCall(quickCallID, chatSession.type) { response ->
                if (response?.data != null) {
                    if (startImmediately) {
                        startChat(chatSession)
                    } else {
                        openChatPage(chatSession)
                    }
                }
            }
        }
    }

    /**
     * After 3000 ms it asks the server for the cancel status. The callback always releases the
     * session, which does nothing if that session is no longer current.
     */
    internal fun scheduleCancelStatusCheck(chatSession: ChatSession) {
        DCLog.i(TAG,"ensureChatCancelStatus chatSession:$chatSession")
        HandlerUtil.post(3000) {
            checkCancelStatus(chatSession, this)
        }
    }

    private fun checkCancelStatus(chatSession: ChatSession, thisService: ChatService) {

        ChatServerAPI.checkChatCancelStatus(chatSession) {
            thisService.releaseSessionResources(chatSession)
        }
    }

    /**
     * Only PGC and PGC-match sessions trigger the random auto message, which is sent to the other
     * uid once the server call completes.
     */
    private fun executePGCAutoMsg(session: ChatSession?) {
        if (session != null && (session.isPGCMatch || session.isPGCScene)) {
            ChatServerAPI.randomPGCAutoMSg {
                PGCAutoMsgHandler.getInstance().sendLastMsg(session.otherUID)
            }
        }
    }

    /**
     * In the background the session is deferred, and a later deferral replaces an earlier one. In
     * the foreground the deferred slot is cleared and nothing happens when logged out or given
     * null. Duration is shown in seconds, e.g. 65000 ms gives 65. Avatar and nickname prefer the
     * PGC profile over the other user's. Anchors open the comment page, users open the settle
     * page, and fake sessions open neither.
     */
    private fun commentAnchor(chatSession: ChatSession?) {
        DCLog.i(TAG,"commentAnchor  this.session: $session session: $chatSession")
        // 在后台时先缓存，回到前台后再处理
        if (!isInForeground) {
            pendingCommentSession = chatSession
            return
        }
        DCLog.i(TAG,"commentAnchor  oldCommentSession: $pendingCommentSession")
        pendingCommentSession = null

        if (!Services.account.loggedIn || chatSession == null) {
            return
        }
        executePGCAutoMsg(chatSession)

        val callTime = chatTimerHandler.getCallTime() / 1000

        val anchorPGCAvatar: String = chatSession.pgc?.avatar ?: chatSession.otherUser?.avatar ?: ""
        val anchorPGCNick: String = chatSession.pgc?.nickName ?: chatSession.otherUser?.nick ?: ""
        val uid = chatSession.otherUID

        if (Env.isAnchor) {
            val map = mapOf("isAnchor" to true,
                "callNo" to chatSession.sessionID,
                "isPGCScene" to chatSession.isAnchorPGCScene,
                "pgcAvatar" to anchorPGCAvatar,
                "pgcName" to anchorPGCNick,
                "uid" to uid,
                "durationTime" to callTime,
                "isAnchorPGCScene" to chatSession.isAnchorPGCScene)
            DCLog.i(TAG,"commentAnchor map:$map")
            Services.route.pushRoute("/user/commentAnchor", map)

        } else if (!chatSession.isFakeScene) {

            val map = mapOf(
                "isPGCScene" to (chatSession.isPGCMatch || chatSession.isPGCScene),
                "isShowRecharge" to chatSession.isBalanceNotEnough,
                "isShowNeedVip" to chatSession.needVip,
                "uid" to uid,
                "pgcAvatar" to anchorPGCAvatar,
                "pgcName" to anchorPGCNick,
                "callNo" to chatSession.sessionID,
                "isVideo" to chatSession.isVideoChat,
                "duration" to callTime
            )

            Services.route.pushRoute("/user/settle", map)
            DCLog.i(TAG,"commentAnchor  pushRoute 打开结算页")
        }

    }

    /**
     * Only returns a session when the other side is an anchor and the call is still CHATTING.
     */
    override fun getLastChatSession(): ChatSession? {
        return if (getNeedsEvaluation()) {
            getChatSession()
        } else {
            null
        }
    }

    /**
     * A null `session` falls back to the session the view model was started with, so most queries
     * here treat a session known only to the page as current.
     */
    override fun getChatSession(): ChatSession? {
        // 如果session不存在则尝试从initLD中取session
        return session ?: chatServiceViewModel.initChatSessionLD.value
    }

    override fun getNeedsEvaluation(): Boolean {
        val otherChatUserInfo = getOtherChatUserInfo()

        return otherChatUserInfo.value?.anchor == true && isChatting()
    }

    override val currentChatSessionId: Long get() {
        return session?.sessionID ?: 0
    }

    override val isFakeScene: Boolean get() {
        return getChatSession()?.isFakeScene ?: false
    }

    override fun bridgeBeQuickMatched(beInviteResp: PbPush.PbQuickPrivateCallNotice) {
        notifyBridge.bridgeBeQuickMatched(beInviteResp)
    }

    override fun bridgeBeInvited(invitation: PbPrivatecall.PbSendInvitedResp) {
        notifyBridge.bridgeBeInvited(invitation)
    }

    override fun bridgeBeRandomMatched(beInviteResp: PbPrivatecall.PbSendInvitedResp) {
        notifyBridge.bridgeBeRandomMatched(beInviteResp)
    }

    override fun bridgeQuickMatchAccepted(callInfo: PbPrivatecall.PbSendInvitedResp) {
        notifyBridge.bridgeQuickMatchAccepted(callInfo)
    }

    override fun releaseFakeChatPage(chatSession: ChatSession?) {
        DCLog.i(TAG,"releaseFakeChatPage  session: $chatSession  this.session: $session")
        chatSession?.let {
            releaseSessionResources(it)
        } ?: run {
            getChatSession()?.let {
                releaseSessionResources(it)
            }
        }
    }

    override val isFreePGCScene: Boolean get() {
        return getChatSession()?.isFreePGCScene ?: false
    }

    /**
     * Also true for PGC-match sessions, which the session-level isPGCScene alone does not cover.
     */
    override val isPGCScene: Boolean get() {
        return getChatSession()?.isPGCScene == true || getChatSession()?.isPGCMatch == true
    }

    override fun requestPGCCall(isFromMatch: Boolean, callback: (Boolean) -> Unit) {
        DCLog.i(TAG,"requestPGCCall isFromMatch: $isFromMatch")

        Services.http.sendRequest(
            Request.proto("/funchat-private-call/call/protocolbuf/auth/pgcCall", null,
                dataBuilder = PgcCallBytesParser
            ),
            callback = PgcCallResponseHandler(callback, isFromMatch, this))
    }

    /**
     * Busy also covers a session held only in initChatSessionLD, so invites and prepared calls are
     * blocked during that window too.
     */
    override fun isBusy(): Boolean {
        return getChatSession() != null
    }

    override fun getNotifyBridge(): IFlutterChannelHandlers {
        return notifyBridge
    }

    /**
     * The PGC call limit comes from sysConfig maxChatTimeForPGC and runs on the same countdown as
     * low balance. currencyNotEnoughNotice is not set, so isCurrencyNotEnough stays false during
     * it.
     */
    private fun startPGCChatCountDown() {
        val countDownPGC = PbPush.PbCurrencyNotEnoughNotice.newBuilder().apply {
            lessSecond = Services.sysConfig.maxChatTimeForPGC
        }.build()

        DCLog.i(TAG,"startPGCChatCountDown, countDownPGC.lessSecond: ${countDownPGC.lessSecond}")
        chatServiceViewModel.disconnectCountdownStarted.postValue(countDownPGC)
        chatTimerHandler.startCountdown(countDownPGC)
    }
}
