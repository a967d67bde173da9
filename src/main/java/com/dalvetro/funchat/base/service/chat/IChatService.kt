package com.dalvetro.funchat.base.service.chat

import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbPrivatecall
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.Beauty
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.dalvetro.funchat.base.service.chat.constants.ChatType
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand
import com.dalvetro.funchat.base.service.chat.models.CallUserInfo
import com.dalvetro.funchat.base.service.chat.models.ChatGiftStatics
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo
import com.dalvetro.funchat.base.service.chat.models.MatchOperationResult
import com.dalvetro.funchat.base.service.chat.models.PunishBean
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service.chat.modules.zego.IChatZegoRecordListener
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.service.ComponentService
import im.zego.zegoexpress.entity.ZegoCanvas

/**
 * Contract for call state, media, billing and messaging, obtained as a ComponentService. In this
 * interface, isInMatching, isChatInviteRequsting, isInFakeMatching and otherUserBalance are
 * read-only and change only through their paired setter methods. members, callDuration and
 * punishBean are plain var properties that any holder may assign directly.
 */
interface IChatService : ComponentService {
    /**
     * 设置自动退出任务
     */
    fun setupAutoExitTask(maxCount: Int, showMessage: Boolean = true)

    /**
     * 开始PGC匹配
     */
    fun startAnchorPGCMatchChat(session: ChatSession)

    /**
     * 开始PGC匹配呼叫
     */
    fun startPGCMatchChat(session: ChatSession)

    /**
     * 获取匹配入口配置信息
     */
    fun fetchMatchEntranceInfo(callback: (MatchButtonInfo) -> Unit)

    /**
     * 设置是否在匹配
     */
    fun setInMatching(value: Boolean)

    /**
     * 是否在匹配
     */
    val isInMatching: Boolean

    /**
     * 开始PGC视频播放
     */
    fun startPlayStream(streamId: String, canvas: ZegoCanvas?)

    /**
     * 停止PGC视频播放
     */
    fun stopPlayStream(streamId: String)

    /***
     * pgc 等级开始计时
     */
    fun startLeaveCountdown(pbNotice: PbPush.PbCurrencyNotEnoughNotice)

    /***
     * 停止离开倒计时
     */
    fun stopLeaveCountdown()

    /**
     * 请求PGC通话
     */
    fun requestPGCCall(free: Boolean = false, callback: (Boolean) -> Unit)

    /**
     * 是否免费PGC
     */
    val isFreePGCScene: Boolean

    /**
     * 是否PGC场景
     */
    val isPGCScene: Boolean

    /**
     * 是否主播PGC场景
     */
    val isAnchorPGCScene: Boolean

    /**
     * 预加载PGC资源
     */
    fun preparePGCChatResource(session: ChatSession)

    /**
     * PGC视频地址
     */
    fun getPgcVideoURL(): String

    /**
     * PGC视频本地文件路径
     */
    fun getPgcVideoFilePath(): String

    /**
     * 获取缓存的聊天消息
     */
    fun getCacheMessageList(): List<IChatMessage>

    /**
     * 获取当前通话时使用的 AppId
     */
    fun getZegoAppId(): Long

    /**
     * 获取当前通话时使用的 AppSign
     */
    fun getZegoAppSign(): String

    /**
     * 设置 zegoSDK 录制音视频监听
     */
    fun setRecordListener(listener: IChatZegoRecordListener?)


    /**
     * 接听随机快速匹配聊天
     */
    fun acceptQuickCallForChatSession(chatSession: ChatSession, callback: Boolean = true)

    /**
     * 处理返回键
     */
    fun onKeyBack()

    /**
     * Has visual input permission, currently only video communication
     * 是否有camera输入权限 目前只有视频通话
     */
    fun isCameraAccessible(): Boolean

    /**
     * Currently using front camera, only for video communication
     * 当前是否使用前置摄像头 目前只有视频通话
     */
    fun isUsingFrontCamera(): Boolean

    /**
     * The users of the current call. This is a var, so the whole list is replaced on assignment
     * rather than edited in place through this interface.
     */
    var members: List<IChatUser>

    /**
     * Local preview view when video communication
     * @return 通话时本地预览View
     */
    fun getPublishingStreamWindowView(): TextureView?

    /**
     * OnBackgroundResumeChatActivity
     */
    fun onBackgroundResumeChatActivity()

    /**
     * Open chat page OnBackground
     * 后台打开呼叫页面
     */
    fun openChatPageOnBackground()

    /**
     * Open chat page
     * 打开页面
     */
    fun openChatPage(session: ChatSession)


    /**
     * Open chat page by windows
     * 使用系统弹窗打开页面
     */
    fun openChatPageByWindows()

    /**
     * Start publish stream
     * @param isCreator 是否是创建者
     */
    fun startPublishStream(enquiryTime: String, isCreator: Boolean)

    /**
     * Stop publish stream
     * 停止推流
     */
    fun stopPublishStream()

    /**
     * Start record stream
     * Needs stream id
     * 录制拉流 需要提供拉流 Stream Id
     */
    fun startRecordWith(streamId: String)

    /**
     * Stop recording stream
     * 停止录制拉流
     */
    fun stopRecord()


    /**
     * 是否是视频呼叫
     */
    fun isVideoChat(): Boolean

    /**
     * 是否是语音呼叫
     */
    fun isAudioChat(): Boolean

    /**
     * 是否处于呼叫中
     */
    fun isChatting(): Boolean

    /**
     * 是否处于接听操作中
     */
    val isAnswering: Boolean



    /**
     * Read-only Double; the interface gives no setter, so changes come from the implementation.
     */
    val revenueDollar: Double

    /**
     * Mutable Long that any holder of the service may overwrite, so readers should not assume it
     * only grows.
     */
    var callDuration: Long



    /**
     * Read-only reference to the gift statistics of the call; the property cannot be reassigned
     * through this interface.
     */
    val chatGifts: ChatGiftStatics

    /**
     * Update the video communication beauty feature
     * @param skin Skin beauty parameters 皮肤美颜参数
     * 更新视频通话美颜
     */
    fun updateSkinConfig(skin: Beauty.BeautySkin)

    /**
     * Update the video communication face beauty feature
     * @param shape Face contour parameters 脸型参数
     * 更新视频通话美形
     */
    fun updateShapeConfig(shape: Beauty.BeautyShape)

    /**
     * Update the video communication filter feature
     * @param filter Filter 滤镜
     * 更新视频通话滤镜
     */
    fun updateFilter(filter: Beauty.BeautyFilter)

    /**
     * Switch camera facing
     * @param front Front(true) or back (false) 前(true)后(false)置摄像头
     * 切换摄像头
     */
    fun switchCameraFace(front: Boolean)

    /**
     * Turn on/off the beauty functions
     * @param enable True to enable/turn on,false to disable/shut off 打开/关闭
     * 是否开启美颜
     */
    fun enableBeautifyFeature(enable: Boolean)

    /**
     * publish/mute the camera
     * @param enable True to enable/turn on,false to disable/shut off 打开/关闭
     * 打开/关闭 摄像头
     */
    fun enableCamera(enable: Boolean)

    /**
     * Mute microphone
     * @param mute True to enable/turn on,false to disable/shut off 打开/关闭
     * 静音
     */
    fun muteMicrophone(mute: Boolean)

    /**
     * Mute speaker
     * @param mute True to enable/turn on,false to disable/shut off 打开/关闭
     * 静音
     */
    fun muteSpeaker(mute: Boolean)

    /**
     * If the microphone is muted
     * @return 麦克风是否静音中
     */
    fun isMicrophoneMuted(): Boolean

    /**
     * If the speaker is muted
     * @return 扬声器是否静音中
     */
    fun isSpeakerMuted(): Boolean

    /**
     * 是否音频转发到扬声器
     */
    fun isUsingSpeaker(): Boolean

    /**
     * Start preview when video communication
     * 视频通话开始预览
     */
    fun startPreview(canvas: ZegoCanvas?)

    /**
     * Switch to speaker
     * @param enable True to turn it on,false to turn it off 打开/关闭
     * 切换是否打开扬声器
     */
    fun switchToSpeaker(enable: Boolean)

    /**
     *
     * Is Chat idle currently
     * @return 当前呼叫是否空闲
     */
    fun isChatIdle(): Boolean

    /**
     * Is chat busy currently
     * @return 呼叫正忙中
     */
    fun isBusy(): Boolean

    /**
     * Is currently calling out
     * @return 呼叫中
     */
    val isCalling: Boolean

    /**
     * @return 是否是后台恢复呼叫页面
     */
    val isResumingChatActivity: Boolean

    /**
     * Read-only here; change it only through setChatInviteRequsting.
     */
    val isChatInviteRequsting: Boolean
    /**
     * The only way this interface offers to change isChatInviteRequsting.
     */
    fun setChatInviteRequsting(isRequesting: Boolean)

    /**
     * Read-only here, kept apart from isInMatching; change it only through setInFakeMatching.
     */
    val isInFakeMatching: Boolean
    /**
     * The only way this interface offers to change isInFakeMatching.
     */
    fun setInFakeMatching(isMatching: Boolean)

    /**
     * @return 当前Session ID
     */
    val currentChatSessionId: Long

    /**
     * The chat entity
     * 呼叫实体
     */
    fun getChatSession(): ChatSession?
    fun setChatSession(chatSession: ChatSession)

    /**
     * 更新App信息
     */
    fun onApplicationStateUpdated(isAppStartUp: Boolean)

    /**
     * Cancel chat
     * @param session The chat instance 呼叫实体
     * 取消呼叫
     */
    fun cancelChat(session: ChatSession)


    /***
     * pgc 呼叫结束后是否需要评价主播
     */
    fun getNeedsEvaluation(): Boolean


    /**
     * Clear the current chat session
     */
    fun clearChatSession()

    /**
     * 清空所有PGC预加载任务
     */
    fun clearPGCChatTask()

    /**
     * Last chat session instance
     */
    fun getLastChatSession(): ChatSession?

    /**
     * Clear the specified chat session data
     * @param chatSession The chat entity 呼叫数据实体
     */
    fun clearChatSesstionState(chatSession: ChatSession)

    /**
     * Start chat
     * @param session The chat entity 呼叫实体
     * 开始呼叫
     */
    fun startChat(session: ChatSession)

    /**
     * Start chat
     * @param session The chat entity 呼叫实体
     * 打开聊天页面
     */
    fun startChatForCurrentSession(session: ChatSession)

    /**
     * Start chat
     * @param session The chat entity 呼叫实体
     * 开始聊天会话
     */
    fun startChatSession(session: ChatSession)

    /**
     * 处理已准备好的呼叫会话
     */
    fun processPreparedChatSession(session: ChatSession)

    /**
     * Stop chat
     * @param session The chat entity 呼叫实体
     * 停止呼叫
     */
    fun stopChat(session: ChatSession? = null)

    /**
     * Reject the chat
     * @param session The chat entity 呼叫实体
     * 拒绝呼叫
     */
    fun rejectChat(session: ChatSession)

    /**
     * Cancel/reject chat calling
     * @param session The chat entity 呼叫实体
     * 取消或拒绝聊天呼叫
     */
    fun cancelOrRejectChatCalling(session: ChatSession)

    /**
     * Start fake chat
     * 开始假呼叫
     */
    fun startFakeChat(chatSession: ChatSession)

    /**
     * 是否假呼叫场景
     */
    val isFakeScene: Boolean

    /**
     * 能否显示假装会话页面
     * @param fake
     */
    fun openFakeChatPage(session: ChatSession, fake: Boolean = false)

    /**
     * Release Fake Chat page
     * @param chatSession The chat entity 呼叫实体
     * 释放假装页面
     */
    fun releaseFakeChatPage(chatSession: ChatSession? = null)

    /**
     * Time out chat
     * @param chatSession The chat entity 呼叫实体
     * 聊天超时
     */
    fun timeoutChat(chatSession: ChatSession)

    /**
     * 余额是否不足
     */
    val isCurrencyNotEnough: Boolean

    /**
     * 更新余额不足弹窗文案
     */
    val currencyNotEnoughNoticeContent: String

    /**
     * Select the pending call with the given uid
     */
    fun selectPendingCallWithUID(uuid: Long)


    /**
     * Exposed as MutableLiveData, so any holder can both observe it and post new CallUserInfo
     * values to it.
     */
    fun getOtherChatUserInfo(): MutableLiveData<CallUserInfo?>

    /**
     * The other party's uid as a Long, separate from callRelationUid and callID.
     */
    val otherChatUserUid: Long

    /**
     * 呼叫关系id
     */
    val callRelationUid : Long


    /**
     * Call identifier as a Long, distinct from currentChatSessionId.
     */
    val callID: Long


    /**
     * Create a video communication local preview.Returns only a window without preview
     * @return A window view if succeeded, otherwise null
     */
    fun createLocalPreviewWindow(): VideoWindow?

    /**
     * Start preview on a window view
     * @param localPreviewWindow The Local preview view 本地预览View
     * @return  If video local preview is succeeded or not 视频通话本地预览是否成功
     */
    fun startLocalPreview(localPreviewWindow: VideoWindow): Boolean

    /**
     * Start previewing in chat layout
     * @return  Start live preview window (Textured View) 开始预览，返回预览窗口(Textured View)
     */
    fun startLocalPreview(): VideoWindow?

    /**
     * Stop video preview
     * 停止视频预览
     */
    fun stopLocalPreview()

    /**
     *  vip 信息改变  顺便更新余额为0
     */
    fun onVIPUpdate()

    /**
     * 对方选择用户余额
     */
    val otherUserBalance: Int
    /**
     * Setter for the read-only otherUserBalance. It takes an Int, while onOtherUserBalanceUpdate
     * receives the balance as a Long.
     */
    fun setOtherUserBalance(freebalance: Int)

    /**
     * 主界面-》 余额不足弹窗  -》 跳转兑换界面
     */
    fun onRechargeSuccess(moneyChanged: Int)

    /**
     * 对方余额变化
     */
    fun onOtherUserBalanceUpdate(newBalance: Long)


    /**
     * 展示通话奖励
     */
    fun showCallReward(reward: PbPush.PbCallRewardNotice)

    /**
     * Nullable and mutable; every reader must handle null.
     */
    var punishBean: PunishBean?

    fun getNotifyBridge(): IFlutterChannelHandlers

    /****
     * price
     */
    val price: Long

    /**
     * 打开chat 发送最后的消息
     */
    fun sendLastMsg(eventPrice: Long)

    /**
     * 发送动作消息
     */
    fun sendActionMessage(text: String)

    /**
     * 发送索要礼物消息
     */
    fun sendAskForGiftMessage(askedGift: LocalGift.PBRequireGift)

    /**
     * 发送礼物消息
     */
    fun sendGiftMessage(gift: PbIm.PBIMGift)


    /**
     * 发送打招呼或者白名单用户 回复绑定的女生用户ID
     */
    fun sendChatInvite(uid: Long, chatType: ChatType)

    /**
     * General send path for any ICustomCommand, next to the typed senders for actions, gift
     * requests and gifts.
     */
    fun sendMessage(customCommand: ICustomCommand)

    /**
     * 打开假匹配聊天页面
     */
    fun openMatchFakeChatPage(anchorUid: Long, hasOtherUser: Boolean)

    /**
     * 匹配池操作
     */
    fun operateMatchPool(isJoin: Boolean, callback: (MatchOperationResult) -> Unit)


    /**
     * 接受 remote拒绝 通话
     */
    fun onRemoteReject(pbNotice: PbPush.PbSendInvitedOpNotice)

    /**
     * 接受 remote取消 通话
     */
    fun onRemoteCancel(pbNotice: PbPush.PbSendInvitedOpNotice)

    /**
     * 接受 remote忙线 通话
     */
    fun onRemoteBusy(pbNotice: PbPush.PbSendInvitedOpNotice)

    /**
     * 接受 remote接收 通话
     */
    fun onRemoteAccept(pbNotice: PbPush.PbSendInvitedOpNotice)

    /**
     * 会话被回收
     */
    fun onRemoteActionDefaultHandler(pbNotice: PbPush.PbSendInvitedOpNotice)

    /**
     *  没用通话权限
     */
    fun onNeedVip(pbNotice: PbPush.PbSendInvitedOpNotice)

    /**
     *  现金值不够
     */
    fun onBalanceNotEnough(pbNotice: PbPush.PbSendInvitedOpNotice)


    /**
     * 接受到匹配视频超时
     * @param beOpaqued
     */
    fun beVideoOpaqued(beOpaqued: PbPush.PbVideoOpaquedNotice)


    /**
     * 视频打开超时
     *
     * @param beOpaqued
     */
    fun bridgeVideoOpaqued(beOpaqued: PbPush.PbVideoOpaquedNotice)


    /*** 随机匹配成功
     */
    fun bridgeBeRandomMatched(resp: PbPrivatecall.PbSendInvitedResp)


    /**
     *  呼叫成功
     */
    fun bridgeBeInvited(resp: PbPrivatecall.PbSendInvitedResp)

    /**
     *  快速匹配成功
     */
    fun bridgeQuickMatchAccepted(resp: PbPrivatecall.PbSendInvitedResp)

    /**
     *  呼叫成功
     */
    fun bridgeBeQuickMatched(resp: PbPush.PbQuickPrivateCallNotice)

    /**
     *  呼叫操作通知
     */
    fun bridgeCallOperation(resp: PbPush.PbSendInvitedOpNotice)

    /**
     *  连续呼叫 0 倒计时通知
     */
    fun bridgeDisconnectCountdown(resp: PbPush.PbCurrencyNotEnoughNotice)

    /**
     *  连续呼叫 超过限制惩罚
     */
    fun bridgePunishment(resp: PbPush.PbPunishNotice)

    /**
     *  连续呼叫 奖励
     */
    fun bridgeCallReward(resp: PbPush.PbCallRewardNotice)


    /**
     *  被添加惩罚弹窗
     */
    fun bePunished(resp: PbPush.PbPunishNotice)

}
