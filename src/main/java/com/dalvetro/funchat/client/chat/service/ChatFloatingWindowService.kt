/*
 * Runs a floating overlay window that keeps an ongoing audio or video chat visible while the user
 * is away from the chat page. The service watches the shared ChatServiceViewModel: when
 * isShowSuspendWindow is true it builds a fresh overlay, choosing the video or audio layout by
 * chatUIState, and when it is false it removes the overlay. Balance notices and wallet recharge
 * callbacks toggle the insufficient-balance tip inside that overlay. suspendedView and
 * windowManager are the shared state: each show first removes any old view, and onDestroy
 * unregisters listeners and tears the overlay down. Tapping the overlay, or its close button,
 * hides it and reopens the chat page; the close button also flags the quit dialog.
 */
package com.dalvetro.funchat.client.chat.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleService
import coil.load
import coil.transform.CircleCropTransformation
import com.dc.pb.proto.PbPush
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType
import com.dalvetro.funchat.base.service.chat.constants.ChatUIState
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.callback.WindowViewTouchListener
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.models.CustomCommand
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.parentViewRemoveAllView
import com.dalvetro.funchat.utils.extension.screenHeight
import com.dalvetro.funchat.utils.extension.screenWidth
import com.dalvetro.funchat.utils.extension.view.setOnClickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper

class ChatFloatingWindowService : LifecycleService(), IWalletObserver,
    ApplicationLifecycle.Observer {

    /**
     * Fetched in showSuspendWindow; it stays null until the first show, so removeSuspendView does
     * nothing before then.
     */
    private var windowManager: WindowManager? = null
    /**
     * The overlay currently attached through windowManager, or null. initAudioView and
     * initVideoView reassign it, and only removeSuspendView clears it.
     */
    private var suspendedView: View? = null
    /**
     * Updated from the ApplicationLifecycle callback registered in observeViewModel.
     */
    private var appInForeground = true

    /**
     * Resolved on first access from the provider that ApplicationWrapper.getAppViewModelProvider
     * returns; the same instance is then reused for the life of the service.
     */
    private val chatServiceViewModelLazy: ChatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(ChatServiceViewModel::class.java)
    }

    private val chatServiceViewModel: ChatServiceViewModel
        get() = chatServiceViewModelLazy

    override fun onApplicationStateUpdated(appInForeground: Boolean) {
        this.appInForeground = appInForeground
    }

    override fun onCreate() {
        super.onCreate()
        DCLog.i(TAG, "onCreate")
        observeViewModel()
    }

    /**
     * Registers with the wallet and application-lifecycle listeners, which onDestroy removes
     * again. It observes two LiveData with the service as lifecycle owner, so those observers end
     * with the service.
     */
    private fun observeViewModel() {
        Services.wallet.addObserver(this)
        ApplicationLifecycle.instance.addObserver(this)
        chatServiceViewModel.isShowSuspendWindow.observe(this) { isShow ->
            DCLog.d("FloatingWindowService", "isShowSuspendWindow=${isShow}")
            // Every write to isShowSuspendWindow lands here, including those in returnToChatPage
            // and requestQuitChat: true rebuilds the overlay and false removes it.
            if (isShow) {
                showSuspendWindow()
            } else {
                removeSuspendView()
            }
        }

        chatServiceViewModel.disconnectCountdownStarted.observe(this) { notice ->
            notice?.run {
                showBalanceNotEnoughTip(this)
            }
        }
    }

    /**
     * 余额不足提示
     */
    private fun showBalanceNotEnoughTip(notice: PbPush.PbCurrencyNotEnoughNotice) {
        // No tip is shown when no seconds remain or the user is an anchor. The tip appears only if
        // an overlay exists, because suspendedView may be null.
        if(notice.lessSecond <= 0 || Env.isAnchor) return
        val balanceNotEnoughTv = suspendedView?.findViewById<TextView>(R.id.balanceNotEnoughTv)
        balanceNotEnoughTv?.visibility = View.VISIBLE
    }

    /**
     * 收到充值成功
     */
    override fun onRechargeSuccess(currencyNum: Int) {
        super.onRechargeSuccess(currencyNum)
        // The tip is hidden and the countdown stopped only when the recharge covers
        // Services.chat.price. For example, with a price of 60, a recharge of 100 hides the tip,
        // while a recharge of 30 leaves both in place.
        if (currencyNum >= Services.chat.price) {
            val balanceNotEnoughTv = suspendedView?.findViewById<TextView>(R.id.balanceNotEnoughTv)
            balanceNotEnoughTv?.visibility = View.GONE
            if (!Services.chat.isPGCScene) {
                // 停止存在的余额不足倒计时
                Services.chat.stopLeaveCountdown()
            }
        }
        // The RECHARGE_SUCCESS command is sent whatever the amount. Its id joins the current
        // millis and the uid as strings, so "123456" and uid "42" give "12345642".
        HandlerUtil.post(1000) {
            Services.chat.sendMessage(
                CustomCommand(
                    ChatMessageType.RECHARGE_SUCCESS.value,
                currencyNum.toString(), System.currentTimeMillis().toString() + Services.account.uid
            ))
        }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initAudioView(windowManager: WindowManager, layoutParams: WindowManager.LayoutParams) {
        val layoutInflater = LayoutInflater.from(this)
        // Inflated with a null parent because the view becomes the root of its own window through
        // addView below.
        suspendedView = layoutInflater.inflate(R.layout.layout_audio_suspended_window, null)
        suspendedView?.keepScreenOn = true
        // The listener receives the same layoutParams instance that addView uses.
        suspendedView?.setOnTouchListener(WindowViewTouchListener(layoutParams, windowManager))
        suspendedView?.setOnClickNoRepeat(1500L) {
            returnToChatPage()
        }

        val closeBtn = suspendedView?.findViewById<ImageView>(R.id.closeBtn)
        closeBtn?.setOnClickListener {
            requestQuitChat()
        }

        suspendedView?.let {
            val drawable = GradientDrawable()
            drawable.setDCRadius(this@ChatFloatingWindowService, 20)
            drawable.setDCColor(this@ChatFloatingWindowService, "#80000000")
            it.background = drawable
        }

        // First drops the observers this service added to otherChatUserInfo earlier, so repeated
        // shows do not stack avatar loaders. It then loads each non-null user's avatar with a
        // circular crop.
        chatServiceViewModel.otherChatUserInfo.removeObservers(this)
        chatServiceViewModel.otherChatUserInfo.observe(this) {
            it?.run {
                suspendedView?.findViewById<ImageView>(R.id.avatarImg)?.load(avatar) {
                    transformations(CircleCropTransformation())
                }
            }
        }

        windowManager.addView(suspendedView, layoutParams)
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initVideoView(windowManager: WindowManager, layoutParams: WindowManager.LayoutParams) {
        val layoutInflater = LayoutInflater.from(this)
        suspendedView = layoutInflater.inflate(R.layout.layout_video_suspended_window, null)
        suspendedView?.keepScreenOn = true
        suspendedView?.setOnTouchListener(WindowViewTouchListener(layoutParams, windowManager))
        val drawable = GradientDrawable()
        drawable.setDCRadius(this@ChatFloatingWindowService, 10)
        drawable.setDCColor(this@ChatFloatingWindowService, android.R.color.black)
        val videoLayout = suspendedView?.findViewById<FrameLayout>(R.id.videoLayout)
        videoLayout?.background = drawable
        // The user's own uid as a string, used to skip the local user when picking whose video to
        // show.
        val uid = Services.account.account?.uid.toString()
        // 移除老画面加载到前台
        var chatUser: IChatUser? = null
        try {
            // first throws NoSuchElementException when no other member has a stream view. The
            // catch then leaves chatUser null and the video area empty.
            chatUser = Services.chat.members.first { it.uid != uid && it.stream?.window?.view != null }
        } catch (e: NoSuchElementException) {
            // 没有其他带视频画面的成员
        }
        // A View can have only one parent, so the stream view is detached from its current parent
        // and the layout is cleared before adding. Otherwise addView would throw
        // IllegalStateException.
        chatUser?.stream?.window?.view?.let {
            videoLayout?.removeAllViews()
            it.parentViewRemoveAllView()
            videoLayout?.addView(it)
        }

        // Empties videoLayout first, so the stream view no longer has the overlay as its parent
        // when the chat page reopens.
        suspendedView?.setOnClickNoRepeat(1500L) {
            videoLayout?.removeAllViews()
            returnToChatPage()
        }

        val closeBtn = suspendedView?.findViewById<ImageView>(R.id.closeBtn)
        closeBtn?.setOnClickListener {
            requestQuitChat()
        }
        val balanceNotEnoughTv = suspendedView?.findViewById<TextView>(R.id.balanceNotEnoughTv)
        balanceNotEnoughTv?.run {
            // The initial tip state comes from Services.chat.isCurrencyNotEnough and is always
            // hidden for anchors. Later changes go through showBalanceNotEnoughTip and
            // onRechargeSuccess.
            visibility = if (Services.chat.isCurrencyNotEnough && !Env.isAnchor) View.VISIBLE else View.GONE
            background = GradientDrawable()
                .setDCRadius(this@ChatFloatingWindowService, 10)
                .setDCColor(this@ChatFloatingWindowService, "#66000000")
            text = AppResHelper.getStr(R.string.windows_insufficient_balance_tips)
        }

        windowManager.addView(suspendedView, layoutParams)
    }

    /**
     * Hides the overlay through the isShowSuspendWindow observer, clears the quit-dialog flag and
     * reopens the chat page.
     */
    internal fun returnToChatPage() {
        chatServiceViewModel.isShowSuspendWindow.value = false
        chatServiceViewModel.showQuitDialogLiveData.value = false
        openChatPage()
    }

    private fun requestQuitChat() {
        // Anchors cannot leave before one minute (60 * 1000 ms) of call time. For example, a
        // callDuration of 45000 only shows a toast, and the overlay stays.
        if (Services.account.account?.isAnchor() == true) {
            if (Services.chat.callDuration < 60 * 1000) {
                DCToast.show(
                    AppResHelper.getStr(R.string.prompt_call_less_than_1_minute)
                )
                return
            }
        }
        chatServiceViewModel.isShowSuspendWindow.value = false
        // Differs from returnToChatPage only in setting showQuitDialogLiveData to true.
        chatServiceViewModel.showQuitDialogLiveData.value = true
        openChatPage()
    }

    private fun removeSuspendView() {
        // Setting suspendedView to null after removal turns later calls into no-ops. This matters
        // because removeView throws IllegalArgumentException for a view that is not attached.
        if (suspendedView != null && windowManager != null) {
            windowManager!!.removeView(suspendedView)
            suspendedView = null
        }
    }

    private fun showSuspendWindow() {
        // No overlay is shown unless a chat is in progress.
        if (Services.chat.isChatting().not()) {
            DCLog.i("ChatZegoModule", "showVideoSuspendWindow")
            return
        }
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams = WindowManager.LayoutParams()
        // 设置window type
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // 设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888
        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach the windows behind it.
        layoutParams.flags =
            layoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        layoutParams.gravity = Gravity.CENTER
        // 以屏幕中心为原点，设置x、y初始值，相对于gravity
        if (chatServiceViewModel.chatUIState.value == ChatUIState.VIDEO_CHAT) {
            layoutParams.x = screenWidth / 2 - 70.dp
            layoutParams.y = -screenHeight / 2 + 200.dp
        } else {
            layoutParams.x = screenWidth / 2 - 74.dp
            layoutParams.y = -screenHeight / 2 + 70.dp
        }
        // Drops any earlier overlay before the init method replaces suspendedView, so this service
        // keeps at most one overlay attached.
        removeSuspendView()
        if (chatServiceViewModel.chatUIState.value == ChatUIState.VIDEO_CHAT) {
            initVideoView(windowManager!!, layoutParams)
        } else {
            initAudioView(windowManager!!, layoutParams)
        }
    }

    /**
     * Unregisters the listeners added in observeViewModel, removes the overlay, and resets
     * isShowSuspendWindow and callRewardContent in the shared ViewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        DCLog.i("ChatZegoModule", "小窗被销毁了")
        Services.wallet.removeObserver(this)
        ApplicationLifecycle.instance.removeObserver(this)
        removeSuspendView()
        chatServiceViewModel.isShowSuspendWindow.value = false
        chatServiceViewModel.callRewardContent.value = ""
    }

    private fun openChatPage() {
        Services.chat.openChatPageByWindows()
    }

    companion object {
        private const val TAG = "FloatingWindowService"

        /**
         * 判断服务是否存活
         */
        private fun isServiceRunning(context: Context, className: String): Boolean {
            // An empty class name can never match, so the method returns false without querying.
            if (className.isEmpty()) return false

            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // getRunningServices returns at most 30 entries, so only those are checked.
            val runningServices = activityManager.getRunningServices(30)

            if (runningServices.isEmpty()) return false

            return runningServices.any {
                it.service.className == className
            }
        }

        fun startChatService(context: Context) {
            val floatingWindowService = ChatFloatingWindowService::class.java.name
            // Starts only when no running instance is found and BaseApplication.appInTop is true.
            // startService can throw IllegalStateException when the app may not start services;
            // here that is logged instead of propagated.
            if (!isServiceRunning(
                    context,
                    floatingWindowService
                ) && BaseApplication.appInTop
            ) {
                try {
                    context.startService(Intent(context, ChatFloatingWindowService::class.java))
                } catch (e: Exception) {
                    DCLog.e("ChatZegoModule", "startChatFloating  Exception $e")
                }
            }
        }
    }
}
