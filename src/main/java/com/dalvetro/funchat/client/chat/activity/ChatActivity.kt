/*
 * Hosts the call screen and decides how each call session starts. parseArguments picks a session
 * from the saved state, the floating window or the launch bundle, and writes it into the app-wide
 * ChatServiceViewModel. The initChatSessionLD observer checks permissions and starts a match,
 * fake, PGC or invited call through Services.chat, and also arms the auto-exit timers. The
 * observeForever sessionObserver follows chatSessionStatusUpdate and swaps the calling, video and
 * audio fragments through showChatFragment, which keeps the current uiState so that a repeated
 * state changes nothing. dismissChatPage and onDestroy both run dismissChatPage() to unregister
 * the observers and cancel pending fake-call work.
 */
package com.dalvetro.funchat.client.chat.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.constants.ChatUIState
import com.dalvetro.funchat.base.service.chat.constants.chatSessionCoverToUIState
import com.dalvetro.funchat.base.service.chat.interf.ICustomCommand
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorAudioChatFragment
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorCallingFragment
import com.dalvetro.funchat.client.chat.fragment.anchor.AnchorVideoChatFragment
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuAudioChatFragment
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuCallingFragment
import com.dalvetro.funchat.client.chat.fragment.woohu.WoohuVideoChatFragment
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.client.chat.viewmodel.ChatViewModel
import com.dalvetro.funchat.databinding.ActivityChatBinding
import com.dalvetro.funchat.extensions.image.cancel
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.ChatService
import com.dalvetro.funchat.service.chat.config.ChatRecordConfig
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.isActive
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 通话页面
 */
class ChatActivity : BaseActivity<ChatViewModel, ActivityChatBinding>(), IWalletObserver, ApplicationLifecycle.Observer {

    private var fakeChatJob: Job? = null
    /**
     * Holds the 3-second runnable posted by scheduleFakeChat, so that cancelFakeChatDelay can
     * remove it from HandlerUtil when a new fake call is scheduled or the page is dismissed.
     */
    private var delayTask: FakeChatDelayTask? = null
    /**
     * Set from the ApplicationLifecycle callback registered in createObserver.
     */
    private var isAppForeground = true

    /**
     * Comes from the application-scoped ViewModel provider, so this page shares the same session
     * LiveData instances as everything else that asks that provider; that is how parseArguments
     * can read the live session after a restore or a return from the floating window.
     */
    private val chatServiceViewModel: ChatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java)
    }

    /**
     * Cast to the concrete ChatService for onRechargeSuccess, onVIPUpdate and onKeyBack; if
     * Services.chat is another implementation, first use throws ClassCastException.
     */
    private val chatService: ChatService by lazy {
        Services.chat as ChatService
    }

    override fun createViewModel() = ChatViewModel()

    override fun layoutId() = R.layout.activity_chat

    /**
     * Source priority: a non-null savedInstanceState means the system recreated the page, so the
     * parceled session is tried first and the live status value is the fallback; otherwise the
     * floating-window flag reuses the in-memory session, and a plain launch reads getBundle() with
     * no fallback.
     */
    override fun parseArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val session = chatServiceViewModel.chatSessionStatusUpdate.value
            DCLog.i("ChatZegoModule", "parseArguments 系统恢复页面 session:${session}  savedInstanceState: $savedInstanceState")
            initChatSession(savedInstanceState, session)
        } else {
            DCLog.i("ChatZegoModule", "parseArguments 创建页面 ")
            if (intent.getBooleanExtra("open_chat_page_by_floating_window", false)) {
                initChatSessionFromFloatingWindow()
            } else {
                initChatSession(getBundle(), null)
            }
        }
    }

    /**
     * 读取并获取新的chatSession
     */
    private fun readSessionFromBundle(savedInstanceState: Bundle?): ChatSession? {
        // API 33 and above use the typed getParcelable overload, older releases the untyped
        // generic one; a null bundle yields null in both branches.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getParcelable("session", ChatSession::class.java)
        } else {
            savedInstanceState?.getParcelable<ChatSession>("session")
        }
    }

    /**
     * 初始化 chatSession 数据
     * @param savedInstanceState Bundle用于恢复页面
     * @param chatSession 页面恢复时传入的chatSession
     */
    private fun initChatSession(savedInstanceState: Bundle?, chatSession: ChatSession?) {
        // The bundle wins over the argument; after a restore where both exist, the parcel written
        // in onSaveInstanceState is used and the live status value is ignored.
        val newSession = readSessionFromBundle(savedInstanceState) ?: chatSession
        DCLog.i("ChatZegoModule", "initChatSession 初始化ChapPage session: $newSession")
        // The previous call record is cleared even when no session is found.
        ChatRecordConfig.removeLastChatRecord() // 清除上一次的通话记录
        newSession?.let {
            // Assigning initChatSessionLD triggers the observer in createObserver, which decides
            // how the call starts; setValue must run on the main thread.
            chatServiceViewModel.initChatSessionLD.value = it
        } ?: let {
            DCLog.e("ChatZegoModule", "initChatSession error")
        }
    }

    /**
     * 用户从点击浮窗进入chat页面
     * 重新给initChatSessionLD赋值后还原chatSessionStatusUpdate
     */
    private fun initChatSessionFromFloatingWindow() {
        // The latest status is preferred; only when it is null is the initial session reused.
        var session = chatServiceViewModel.chatSessionStatusUpdate.value
        if (session == null) {
            DCLog.i("ChatZegoModule", "initChatSessionFromFloatingWindow 从小窗恢复 chatSessionStatusUpdate 的值为空")
            session = chatServiceViewModel.initChatSessionLD.value
        } else {
            DCLog.i("ChatZegoModule", "initChatSessionFromFloatingWindow 刷新initChatSessionLD")
            // Re-assigning initChatSessionLD replays the current session to its observer on this
            // new page.
            chatServiceViewModel.initChatSessionLD.value = session
        }
        DCLog.i("ChatZegoModule", "initChatSessionFromFloatingWindow 从小窗恢复 session: $session  ")
        // Re-publishing the status notifies sessionObserver, so the fragment for the current state
        // is rebuilt.
        chatServiceViewModel.chatSessionStatusUpdate.value = session
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With uiState at DEFAULT, the first non-default state passed to showChatFragment counts
        // as a change and adds a fragment.
        uiState = ChatUIState.DEFAULT
        DCLog.i("ChatZegoModule", "ChatActivity initView")
    }

    /**
     * 通知视频聊天/语音聊天Fragment可以进行预加载
     */
    private fun notifyChattingPrepare() {
        // Set before the chat fragment transaction commits, so the new fragment sees the value
        // once it starts observing.
        mViewModel.onChattingPrepareLD.value = true
    }

    override fun createObserver() {
        super.createObserver()

        // Both registrations are undone in dismissChatPage.
        ApplicationLifecycle.instance.addObserver(this) // 监听前后台切换
        Services.wallet.addObserver(this) // 观察钱包变化
        // Fake-scene prompts: FAKE_GOLD opens the recharge dialog and FAKE_VIP the VIP dialog, and
        // the callbacks passed to them call releaseFakeChatPage.
        mViewModel.showFakeViewDialogLiveData.observe(this) { chatScene ->
            Log.e("showFakeViewDialogLiveData", "createObserver: $chatScene")
            when (chatScene) {
                ChatScene.FAKE_GOLD -> {
                    // Set before the dialog opens, so a purchase made from it is attributed to the
                    // video-chat gift source.
                    OrderSourceHelper.goldSource = GoldSource.VIDEO_CHAT_SEND_GIFT // 标记用户付款来源
                    Services.wallet.showRechargeDialog(null, false, Services.chat.isChatting(),
                        { releaseFakeChatPage() }, {
                            RechargeGoldDialog.Builder()
                                .setReconfirmCancel(true)
                                .setTransparent(true)
                                .setCancel {
                                    releaseFakeChatPage()
                                }.build(this)
                                .show()
                        }, false, true)
                }
                ChatScene.FAKE_VIP -> {
                    var vipType = BecomeVipDialog.SCENE.VIDEO_CHAT.value
                    if ("woohu".contains("woohu")) {
                        Services.wallet.showVipDialog(this, vipType,
                            null, null, { releaseFakeChatPage() }, 0, false)
                    } else {
                        Services.wallet.showVipDialog(this, vipType, {
                            SubscribeVIPDialog.Builder().setOnDismissCallback {
                                releaseFakeChatPage()
                            }.build(this).show()
                        }, null, { releaseFakeChatPage() }, 0, true)
                    }
                }
                else -> {
                }
            }
        }
        // 监听通话状态改变
        chatServiceViewModel.chatSessionStatusUpdate.observeForever(sessionObserver)
        // 监听session更新
        chatServiceViewModel.initChatSessionLD.observe(this) { session ->
            DCLog.i("ChatZegoModule", "initChatSessionLD.observe Session: $session")
            // Handles each initial session. Match scenes (fake match, random match, anchor PGC
            // match, or a quick match that is already chatting) need the permissions in
            // mViewModel.permissionsList before the call starts. Other sessions go through
            // showChatFragment, and its result chooses between an auto-exit countdown, an
            // immediate start or a delayed fake call.
            session?.let {
                val otherUID = it.otherUID
                DCLog.i("ChatZegoModule", "initChatSessionLD.observe otherUID：$otherUID")
                // A UID of zero or below is treated as invalid, and the session is dropped with
                // only a log line.
                if (otherUID > 0) { // 收到有效的UID才通知存在可用的Session
                    var isOpenCallingFragment: Boolean? = null
                    if (it.isFakeMatch || it.isRandomMatchScene || it.isAnchorMatchPGCScene || (it.isQuickMatchScene && it.isChatting)) {
                        // 随机匹配或快速匹配，或者主播端匹配PGC 需要权限，如果用户没有权限，结束通话
                        PermissionHelper.nativeCheck(mViewModel.permissionsList) { isGrant ->
                            if (isGrant) {
                                // Order matters: isFakeScene is tested before isPGCMatch and
                                // isAnchorMatchPGCScene, so a session flagged as both fake and PGC
                                // starts as a fake chat.
                                if (it.isFakeScene) {
                                    DCLog.i("ChatZegoModule", "handleSession 匹配进入 假通话")
                                    // 假通话
                                    Services.chat.startFakeChat(it)
                                }else if(it.isPGCMatch){
                                    DCLog.i("ChatZegoModule", "handleSession 随机匹配到pgc视频")
                                    Services.chat.startPGCMatchChat(it)
                                }else if(it.isAnchorMatchPGCScene){
                                    DCLog.i("ChatZegoModule", "handleSession 女端随机匹配到pgc视频")
                                    Services.chat.startAnchorPGCMatchChat(it)
                                }
                                else {
                                    DCLog.i("ChatZegoModule", "handleSession 随机匹配, 快速匹配通话中")
                                    FirebaseAnalysisHelper.sendEvent("Matching_page_matching_succeeded1")
                                    Services.chat.startChat(it)
                                }
                            } else {
                                // 用户不允许权限，直接关闭通话
                                DCLog.i("ChatZegoModule", "handleSession 匹配 用户不允许权限，直接关闭通话")
                                // When permission is denied, the session state is cleared instead
                                // of a call being started.
                                Services.chat.clearChatSesstionState(it)
                            }
                        }
                    } else {
                        // showChatFragment returns true only when it has just switched to the
                        // calling page, false for a new video or audio page, and null when the
                        // state is unchanged or has no chat page.
                        isOpenCallingFragment = showChatFragment(it)
                        DCLog.i("ChatZegoModule", "initChatSessionLD.observe isOpenCallingFragment：$isOpenCallingFragment")
                        if (isOpenCallingFragment == true) {
                            if (it.isQuickMatchScene) {
                                DCLog.i("ChatZegoModule", "handleSession 快速匹配开始 派单 接听倒计时")
                                // A quick-match dispatch gives 8000 ms to answer; its boolean
                                // argument differs from the one used for the 30000 ms outgoing
                                // timer below.
                                Services.chat.setupAutoExitTask(8000, false) // 快速匹配派单，开始计时8秒接听时间
                            } else {
                                if (it.isCalling && it.isInviteScene) {
                                    DCLog.i("ChatZegoModule", "handleSession 主动拨打出去")
                                    // For an outgoing invitation, the session is handed to the
                                    // chat service before the 30-second dialing timer starts.
                                    Services.chat.setChatSession(it)
                                    // 开始计时30秒拨打时间
                                    Services.chat.setupAutoExitTask(30000, true)
                                } else if (it.isAnswering) {
                                    // Free PGC invitations and anchor normal PGC scenes only arm
                                    // the 30-second answer timer when autoCancel is set; the call
                                    // never starts here.
                                    if ((it.isPGCScene && it.isFreePGCScene) || it.isAnchorNormalPGCScene) {
                                        DCLog.i("ChatZegoModule", "handleSession 被免费pgc邀请通话 autoCancel: ${it.autoCancel} isAnchorPGC: ${it.isAnchorNormalPGCScene}")
                                        if (it.autoCancel){
                                            // 开始计时接听时间30s
                                            Services.chat.setupAutoExitTask(30000, false)
                                        }
                                    } else {
                                        DCLog.i("ChatZegoModule", "handleSession 被邀请通话 isPGC: ${it.isPGCScene} isAnchorPGC ${it.isAnchorNormalPGCScene}")
                                        // Answering from the pop-up box already counts as
                                        // accepting, so the call starts at once instead of waiting
                                        // on the full-screen answer button.
                                        if (it.acceptChatInviteByPopBox) {
                                            DCLog.i("ChatZegoModule", "handleSession 飘窗点击接听 直接开始通话")
                                            Services.chat.startChat(it)
                                        } else {
                                            DCLog.i("ChatZegoModule", "handleSession 全屏呼叫页面，等待用户点接听")
                                            if (it.autoCancel){
                                                Services.chat.setupAutoExitTask(30000, false)
                                            }
                                        }
                                    }
                                } else if (it.isFakeScene) {
                                    DCLog.i("ChatZegoModule", "handleSession 假通话")
                                    // 需要权限，如果用户没有权限，结束通话
                                    PermissionHelper.nativeCheck(mViewModel.permissionsList) { isGrant ->
                                        if (isGrant) {
                                            // A fake call starts after the delay in
                                            // scheduleFakeChat, not immediately.
                                            scheduleFakeChat(it)
                                        } else {
                                            DCLog.i("ChatZegoModule", "handleSession 用户不允许权限，直接关闭通话")
                                            Services.chat.clearChatSesstionState(it)
                                        }
                                    }
                                }
                            }
                        } else {
                            // 打开通话页面
                            DCLog.i("ChatZegoModule", "handleSession 打开通话页面:${it.isChatting}")
                            // Reached when the state is unchanged or a video or audio page has
                            // just been shown; only a session that is already chatting is started.
                            if (it.isChatting) {
                                DCLog.i("ChatZegoModule", "handleSession 直接打开通话")
                                Services.chat.startChat(it)
                            }
                        }
                    }
                    // Runs once for every valid session, whatever branch was taken. It waits until
                    // the lifecycle is at least CREATED, then starts the floating-window service
                    // on the Default dispatcher.
                    lifecycleScope.launchWhenCreated {
                        withContext(Dispatchers.Default) {
                            val chat = ChatFloatingWindowService
                            chat.startChatService(this@ChatActivity)
                        }
                    }
                    // Loads the peer's profile and follow state for whichever fragment is shown.
                    mViewModel.fetchCallUserInfo(otherUID, it.otherUser, chatServiceViewModel)

                    mViewModel.fetchHasFollowedUser(otherUID)

                } else {
                    DCLog.i("ChatZegoModule", "initChatSessionLD  收到otherUID 有异常")
                }
            }
        }

        // 监听退出通话页面的请求
        chatServiceViewModel.dismissChatPage.observeForever(dismissObserver)
        // 监听录屏状态
        chatServiceViewModel.screenRecordBehaviorDetected.observe(this) { command ->
            showScreenRecordDialog(command)
        }
    }

    override fun onResume() {
        super.onResume()
        // While the page is resumed, the transparent status bar uses light = false; onPause
        // switches it back to light = true.
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = false
        }
        DCLog.i("ChatZegoModule", "ChatActivity onResume")
    }

    override fun onPause() {
        super.onPause()
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
            light = true
        }
        DCLog.i("ChatZegoModule", "ChatActivity onPause")
    }

    override fun onStop() {
        super.onStop()
        DCLog.i("ChatZegoModule", "ChatActivity onStop")
    }

    /**
     * 弹出录屏提示窗
     */
    private fun showScreenRecordDialog(customCommand: ICustomCommand) {
        // A single-button notice that shows the command's message; both listener callbacks are
        // empty, so pressing the button triggers nothing further here.
        val dialog =
            OkCancelDialog.Builder(this).title(AppResHelper.getStr(R.string.friendly_reminder))
                .message(customCommand.message).activeText(AppResHelper.getStr(R.string.i_know))
                .hideCancel(true).dialogListener(object : DCDialogListener {
                    override fun positive() {

                    }

                    override fun negative() {

                    }

                }).build()
        dialog.show(this)
    }

    /**
     * 延时3秒后开始假通话
     */
    private fun scheduleFakeChat(chatSession: ChatSession) {
        // Any earlier pending task is removed first, which leaves delayTask null, so a new task
        // for this session is always created and only one start is queued.
        cancelFakeChatDelay()
        if (delayTask == null) {
            delayTask = FakeChatDelayTask(chatSession)
        }
        // After 3000 ms, FakeChatDelayTask starts the fake call if the page is still active.
        HandlerUtil.post(3000, delayTask)
    }

    private fun cancelFakeChatDelay() {
        delayTask?.let {
            HandlerUtil.removeCallbacks(it)
            delayTask = null
        }
    }

    /**
     * 管理页面状态
     */
    private var uiState = ChatUIState.DEFAULT

    /**
     * 展示呼叫中/视频聊天/语音聊天页面
     */
    private fun showChatFragment(chatSession: ChatSession): Boolean? {
        // The mapped state is published to chatUIState before the change check, so listeners see
        // every update even when no fragment changes. For example, two CALLING updates in a row
        // replace the fragment only the first time, and the second returns null.
        val chatUIState = chatSessionCoverToUIState(chatSession)
        DCLog.i("ChatZegoModule", "chatSessionStatusUpdate state: ${chatUIState} currentFragmentState: $uiState")
        chatServiceViewModel.chatUIState.value = chatUIState
        if (chatUIState == uiState) {
            return null
        }
        uiState = chatUIState
        when (uiState) {
            ChatUIState.CALLING -> {
                val ft = supportFragmentManager.beginTransaction()
                // Env.isAnchor selects the anchor variant or the regular variant of each page.
                if (Env.isAnchor) {
                    // 主播端呼叫中页面
                    ft.replace(R.id.fragment_container, AnchorCallingFragment::class.java, null, null)
                } else {
                    // 通用呼叫中页面
                    ft.replace(R.id.fragment_container, WoohuCallingFragment::class.java, null, null)
                }
                // Each transaction here disables reordering and is committed asynchronously with
                // commit().
                ft.setReorderingAllowed(false)
                ft.commit()
                return true
            }
            ChatUIState.VIDEO_CHAT -> {
                // Chat fragments are told to preload before their transaction commits.
                notifyChattingPrepare()
                // 视频聊天
                val ft = supportFragmentManager.beginTransaction()
                if (Env.isAnchor) {
                    // 主播端视频聊天
                    ft.replace(R.id.fragment_container, AnchorVideoChatFragment::class.java, null, null)
                } else {
                    // 普通通话页面
                    ft.replace(R.id.fragment_container, WoohuVideoChatFragment::class.java, null, null)
                }
                ft.setReorderingAllowed(false)
                ft.commit()
                return false
            }
            ChatUIState.AUDIO_CHAT -> {
                notifyChattingPrepare()
                val ft = supportFragmentManager.beginTransaction()
                if (Env.isAnchor) {
                    //主播端 语音通话
                    ft.replace(R.id.fragment_container, AnchorAudioChatFragment::class.java, null, null)
                } else {
                    //普通语音通话
                    ft.replace(R.id.fragment_container, WoohuAudioChatFragment::class.java, null, null)
                }
                ft.setReorderingAllowed(false)
                ft.commit()
                return false
            }
            else -> {
                // Any other state, such as DEFAULT, removes the current fragment if there is one
                // and leaves the container empty; the method then returns null.
                val activeFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
                // 在视图层上移除fragment
                if (null !== activeFragment) {
                    val ft = supportFragmentManager.beginTransaction()
                    ft.remove(activeFragment)
                    ft.setReorderingAllowed(false)
                    ft.commit()
                }

            }
        }
        return null
    }

    /**
     * Registered with observeForever, so it keeps receiving updates while the activity is stopped,
     * until dismissChatPage removes it.
     */
    private val sessionObserver = Observer<ChatSession?> {
        // 通话状态数据更新
        onChatSessionStatusUpdate(it)
    }

    /**
     * 根据chatSession状态切换页面
     */
    private fun onChatSessionStatusUpdate(chatSession: ChatSession?) {
        DCLog.i("ChatZegoModule", "chatSessionStatusUpdate  session: $chatSession")
        chatSession?.let {
            // 处理通话状态
            val isOpenCallingFragment = showChatFragment(it)
            DCLog.i("ChatZegoModule", "chatSessionStatusUpdate  isCalling: ${isOpenCallingFragment}")
        }
    }

    /**
     * Cleanup runs before finish(); onDestroy runs dismissChatPage again afterwards.
     */
    private fun dismissAndFinish() {
        dismissChatPage()
        finish()
    }

    /**
     * Each dismissChatPage emission tears down and finishes the page.
     */
    private val dismissObserver = Observer<Boolean> {
        handleDismissChatPage(it)
    }

    private fun handleDismissChatPage(it: Boolean?) {
        dismissAndFinish()
    }

    /**
     * 移除观察者并取消任务，销毁页面或关闭通话页面时调用
     */
    private fun dismissChatPage() {
        // The two observeForever observers must be removed here, because LiveData keeps them, and
        // through them this activity, until removeObserver is called; observers bound with
        // observe(this) are dropped automatically on destroy.
        DCLog.i("ChatZegoModule", "Dismiss chat page $this isFinishing:$isFinishing isDestroyed:$isDestroyed")
        chatServiceViewModel.chatSessionStatusUpdate.removeObserver(sessionObserver)
        ApplicationLifecycle.instance.removeObserver(this)
        Services.wallet.removeObserver(this)
        cancelFakeChatDelay()
        chatServiceViewModel.dismissChatPage.removeObserver(dismissObserver)
        fakeChatJob?.cancel()
    }

    private fun releaseFakeChatPage() {
        Services.chat.releaseFakeChatPage()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        DCLog.i("ActivityPoolManager", "onNewIntent ChatActivity: $this")
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val session = chatServiceViewModel.chatSessionStatusUpdate.value
        DCLog.i("ChatZegoModule", "onSaveInstanceState 系统回收页面，存储chatSession：$session")
        // Stores the current status session under the "session" key that readSessionFromBundle
        // reads after recreation; if the session is null, initChatSession takes its error path
        // unless chatSessionStatusUpdate still holds a value.
        outState.putParcelable("session", session)
    }

    /**
     * Wallet callbacks are forwarded to the chat service, which handles them for the active call.
     */
    override fun onRechargeSuccess(coin: Int) {
        chatService.onRechargeSuccess(coin)
    }

    override fun onVIPUpdate() {
        chatService.onVIPUpdate()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are handed to chatService. super is never called and false is returned, so
        // the key is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            chatService.onKeyBack()
        }
        return false
    }

    override fun onDestroy() {
        // Teardown before super.onDestroy also covers exits that did not come through the
        // dismissChatPage LiveData.
        dismissChatPage()
        DCLog.i("ChatZegoModule", "Destroy ChatActivity: $this")
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        DCLog.i("ChatZegoModule", "chatActivity finish")
    }

    override fun onApplicationStateUpdated(isForeground: Boolean) {
        isAppForeground = isForeground
    }

    /**
     * As an inner class it reads this activity's isActive(), and while queued in HandlerUtil it
     * holds the activity until it runs or cancelFakeChatDelay removes it.
     */
    private inner class FakeChatDelayTask(val session: ChatSession) : Runnable {
        override fun run() {
            DCLog.i("ChatZegoModule", "判断ChatActivity isActive:${isActive()}")
            // Skips the start if the page became inactive during the 3-second delay.
            if (isActive()) {
                Services.chat.startFakeChat(session)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for REQUEST_CODE_GIFT asks the view model to show the recharge
        // dialog; postValue delivers it later on the main thread.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GIFT -> {
                    mViewModel.showRechargeDialogLiveData.postValue(true)
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_GIFT = 0x161
    }
}
