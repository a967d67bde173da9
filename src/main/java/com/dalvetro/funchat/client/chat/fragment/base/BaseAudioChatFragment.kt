/*
 * Drives the in-call screen of a one-to-one audio chat: concrete subclasses supply the views and
 * this class fills them from the shared ChatServiceViewModel, the activity-scoped ChatViewModel
 * and IChatService. createObserver wires every LiveData stream to a private handler that updates
 * avatars, names, call time, balance or gift text, mic and speaker icons, the low-balance
 * countdown and the message list. initView must run before any observer that touches the lateinit
 * adapter fires, because initMessageList is what creates it. Button handlers call into chatService
 * or post to showQuitDialogLiveData, whose observer then opens or closes the quit dialog. The
 * anchor flag selects which balance, consumption and dialog paths apply.
 */
package com.dalvetro.funchat.client.chat.fragment.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.Disposable
import coil.transform.CircleCropTransformation
import com.dc.pb.proto.PbPush
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.IChatService
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.models.CallUserInfo
import com.dalvetro.funchat.base.service.chat.models.ChatGiftStatics
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.adapter.VideoTxtListAdapter
import com.dalvetro.funchat.client.chat.fragment.IDataBindingDelegate
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.client.chat.viewmodel.AudioChatViewModel
import com.dalvetro.funchat.client.chat.viewmodel.ChatViewModel
import com.dalvetro.funchat.client.gift.activity.SendGiftActivity
import com.dalvetro.funchat.extensions.image.cancel
import com.dalvetro.funchat.helpers.transformation.BlurTransformation
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper

/**
 * 语音聊天抽象基类
 */
abstract class BaseAudioChatFragment<DB : ViewDataBinding> : BaseVmDbFragment<AudioChatViewModel, DB>(),
    IDataBindingDelegate {
    /**
     * Taken from the app-wide provider rather than the fragment, so it outlives this screen and is
     * shared with whatever else posts call events.
     */
    open val chatServiceViewModel: ChatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider()[ChatServiceViewModel::class.java]
    }

    /**
     * Open so subclasses can supply a different chat service; every control call and state query
     * in this class goes through it.
     */
    open val chatService: IChatService by lazy { Services.chat }

    /**
     * Scoped to the host activity, so follow state and recharge requests are shared with other
     * fragments of that activity.
     */
    private val chatViewModel by activityViewModels<ChatViewModel>()

    /**
     * Read once when the fragment is constructed; isAnchor() returns this unless a subclass
     * overrides it.
     */
    private val anchor = Env.isAnchor

    /**
     * Holds the last quit dialog shown so a later false on showQuitDialogLiveData can dismiss it.
     */
    private var quitDialog: OkCancelDialog? = null

    /**
     * Kept so onDestroy can cancel a blur load still in flight.
     */
    private var avatarBgRequest: Disposable? = null

    /**
     * Created in initMessageList; any access before initView has run throws.
     */
    lateinit var adapter: VideoTxtListAdapter

    /**
     * Receives every updateCountDownData value; the subclass decides how the remaining time is
     * drawn.
     */
    abstract fun updateCountDownData(countDown: Long)
    abstract val smallAvatar: AppCompatImageView
    abstract val smallName: AppCompatTextView
    abstract val bigNameTv: TextView
    abstract val bigAvatarImg: ImageView
    abstract val timeLayout: View
    abstract val timeTv: AppCompatTextView
    abstract val countDownLayout: View
    abstract val progress: CircularProgressIndicator
    abstract val progressTv: TextView
    abstract val speakerImg: ImageView
    abstract val muteImg: ImageView
    abstract val hasFollowImg: AppCompatImageView
    abstract val consumeTv: AppCompatTextView
    abstract val avatarBgIv: ImageView
    abstract val listView: RecyclerView

    abstract fun initCountDownView()

    abstract fun initToolbar()

    /**
     * Each observer is bound to the fragment's lifecycle, so updates only arrive while it is at
     * least started.
     */
    override fun createObserver() {
        // True opens the quit dialog through clickNoRepeat; false closes any open one, which is
        // how the recharge and low-balance flows hide it before showing their own dialog.
        chatServiceViewModel.showQuitDialogLiveData.observe(this) { show ->
            if (show) {
                clickNoRepeat { showQuitDialog() }
            } else {
                dismissQuitDialog()
            }
        }
        // Messages sent by this user and received from the other side go through the same
        // add-or-update path.
        chatServiceViewModel.sentMessage.observe(this) { data: IChatMessage ->
            addChatMessage(
                data
            )
        }

        chatViewModel.hasFollow.observe(this) {
            if (it == true) {
                hasFollowImg.load(R.drawable.ic_has_subscription)
            } else {
                hasFollowImg.load(R.drawable.ic_add)
            }
        }
        // The recharge dialog opens only when the posted flag is true; false is ignored.
        chatViewModel.showRechargeDialogLiveData.observe(this) { goldEnough: Boolean ->
            clickNoRepeat {
                if (goldEnough) {
                    OrderSourceHelper.goldSource = GoldSource.AUDIO_CHAT_SEND_GIFT
                    showRechargeDialog()
                }
            }
        }
        // A null user leaves the previous avatar and names in place.
        chatServiceViewModel.otherChatUserInfo.observe(this) { call: CallUserInfo? ->
            if (call != null) {
                bigAvatarImg.load(call.avatar) {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                activity?.let {
                    // The blurred background is skipped when the fragment has no activity, since
                    // BlurTransformation needs it as a context; hardware bitmaps are turned off
                    // for this request.
                    avatarBgRequest = avatarBgIv.load(call.avatar) {
                        transformations(
                            BlurTransformation(it, 5f, 10f)
                        )
                        allowHardware(false)
                    }
                }
                // Lets the adapter draw the other user's avatar next to their messages.
                adapter.otherAvatar = call.avatar
                smallAvatar.load(call.avatar) {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                smallName.text = call.nick
                bigNameTv.text = call.nick
            }
        }
        chatServiceViewModel.otherUserRechargeSuccess.observe(this) { otherUserRechargeSuccess: Int ->
            onOtherUserRechargeSuccess(
                otherUserRechargeSuccess
            )
        }
        chatServiceViewModel.updateChatTimeData.observe(this) { callDuration: Long -> updateChatTime(callDuration) }
        // A null notice is dropped so the countdown UI is never started without data.
        chatServiceViewModel.disconnectCountdownStarted.observe(this) { notice: PbPush.PbCurrencyNotEnoughNotice? ->
            if (notice == null) return@observe
            onDisconnectCountdownStarted(notice)
        }
        chatServiceViewModel.updateCountDownData.observe(this) { countDown: Long -> updateCountDownData(countDown) }
        chatServiceViewModel.microphoneMuteStateChanged.observe(this) { isMute: Boolean ->
            updateMicrophoneIcon(
                isMute
            )
        }
        chatServiceViewModel.receiveMessage.observe(this) { message: IChatMessage -> addChatMessage(message) }
        chatServiceViewModel.routeToSpeakerStateChanged.observe(this) { usingSpeaker: Boolean ->
            updateSpeakerIcon(
                usingSpeaker
            )
        }
        chatServiceViewModel.otherUserBalanceUpdate.observe(this) { balance: Long -> updateOtherBalance(balance) }
        chatServiceViewModel.giftStatisticsUpdate.observe(this) { statics: ChatGiftStatics -> onGiftStatisticsUpdated(statics) }
        chatServiceViewModel.rechargeSuccess.observe(this) { rechargeSuccess: Int -> onRechargeSuccess(rechargeSuccess) }
        chatServiceViewModel.initChatSessionLD.observe(this) { session: ChatSession? ->
            if (session == null) return@observe
            onInitChatSession(session)
        }
    }

    /**
     * Shows the countdown only for a positive lessSecond, resetting the ring to full and writing
     * the seconds as text; non-anchors also get the low-balance prompt. A value of 0 or less
     * changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
        DCLog.i(
            "ChatZegoModule",
            "AudioChatFragment disconnectCountdownStarted  notice.lessSecond:" + notice.lessSecond
        )
        if (notice.lessSecond > 0) {
            countDownLayout.visibility =
                View.VISIBLE
            progress.progress = 100
            progressTv.text = notice.lessSecond.toString()

            if (!isAnchor()) {
                showLessThanOneMinuteDialog()
            }
        }
    }

    /**
     * Hides the countdown without stopping the service-side leave countdown.
     */
    fun hideCD() {
        countDownLayout.visibility = View.GONE
    }

    /**
     * For a fake scene the call timer is hidden and the scene is handed to the activity's view
     * model to show its own dialog; other sessions need nothing here.
     */
    private fun onInitChatSession(session: ChatSession) {
        if (session.isFakeScene) {
            timeLayout.visibility = View.GONE
            chatViewModel.showFakeViewDialogLiveData.postValue(session.scene)
        }
    }


    /**
     * Seeds both icons from the service's current state, because the observers only report later
     * changes.
     */
    private fun initAudioStates() {
        updateMicrophoneIcon(chatService.isMicrophoneMuted())
        updateSpeakerIcon(chatService.isUsingSpeaker())
    }

    private fun initMessageList() {
        adapter = VideoTxtListAdapter().apply {
            // Falls back to an empty avatar when no account is loaded.
            selfAvatar = Services.account.account?.base?.avatar ?: ""
        }
        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(activity)
        // Restores the messages cached by the service so far, then jumps to the newest one.
        adapter.addData(chatService.getCacheMessageList())
        scrollToBottom()
    }

    /**
     * Bindings and views are set first, then audio state, the list and the countdown view, so
     * later handlers find the adapter and views ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setDataBindingClick()
        setDataBindingVM()
        initToolbar()
        initAudioStates()
        initMessageList()
        initCountDownView()

        FirebaseAnalysisHelper.sendEvent("Successfully_entered_the_video_call")
    }

    override fun createViewModel(): AudioChatViewModel {
        return AudioChatViewModel()
    }

    override fun lazyLoadData() {
    }

    /**
     * 根据话筒是否静音切换图标
     */
    private fun updateMicrophoneIcon(muteState: Boolean) {
        if (muteState) {
            muteImg.load(R.drawable.ic_chat_is_mute)
        } else {
            muteImg.load(R.drawable.ic_chat_no_mute)
        }
    }

    /**
     * Only anchors see the other side's balance; for others the same text view shows gift
     * consumption instead.
     */
    private fun updateOtherBalance(balance: Long) {
        if (isAnchor()) {
            consumeTv.text = getString(R.string.opposite_balance, balance)
        }
    }

    /**
     * 缩小为悬浮窗。
     */
    fun onClickZoomOut() {
        // Zooming out to a floating window does nothing in a PGC scene.
        if (chatService.isPGCScene) {
            return
        }
        clickNoRepeat {
            activity?.let {
                // Only after the overlay permission is granted does it finish the activity, start
                // the floating chat service and flag that the floating window is shown.
                PermissionHelper.requestSuspensionWindowPermission(it) { granted: Boolean ->
                    if (granted) {
                        it.finish()
                        ChatFloatingWindowService.startChatService(it)
                        chatServiceViewModel.isShowSuspendWindow.postValue(true)
                    }
                }
            }
        }
    }


    /**
     * 进入 gift 面板
     */
    fun onClickGift() {
        // The gift sheet uses the dark style for anchors and the light style for others, targets
        // the current peer only, and reports back through REQUEST_CODE_GIFT.
        SendGiftActivity.Builder().build(
            mActivity,
            if (isAnchor()) GiftActivityStyle.DARK else GiftActivityStyle.LIGHT,
            GiftScenes.CHAT,
            longArrayOf(chatService.otherChatUserUid),
            ChatActivity.REQUEST_CODE_GIFT
        )
    }

    /**
     * 处理扬声器的切换逻辑
     */
    fun onClickSpeakerButton() {
        // Toggles from the service's live state rather than the icon; the icon follows through
        // routeToSpeakerStateChanged.
        clickNoRepeat {
            val isUsingSpeaker = chatService.isUsingSpeaker()
            chatService.switchToSpeaker(!isUsingSpeaker)
        }
    }

    /**
     * 点击挂断：主播通话不足一分钟时仅提示，否则弹出退出确认。
     */
    fun onClickHungUp() {
        // 60 * 1000 = 60000 ms, so an anchor at 45000 ms only sees a reminder and the call
        // continues; at 60000 ms or more the quit dialog flow runs.
        if (isAnchor() && chatService.callDuration < 60 * 1000) {
            val activity = activity ?: return
            OkCancelDialog.Builder(activity)
                .title(AppResHelper.getStr(R.string.friendly_reminder))
                .message(AppResHelper.getStr(R.string.prompt_call_less_than_1_minute))
                .activeText(AppResHelper.getStr(R.string.i_know))
                .activeTextColor(R.color.primaryText)
                .hideCancel(true)
                .build()
                .show(activity)
            return
        }
        // Posting rather than showing directly routes the request through the shared LiveData
        // observer.
        chatServiceViewModel.showQuitDialogLiveData.postValue(true)
    }


    private fun dismissQuitDialog() {
        quitDialog?.let {
            it.dismiss()
        }
    }

    fun onClickReport() {
        Services.route
            .pushRoute("/report", mapOf("uid" to Services.chat.otherChatUserUid))
    }


    /**
     * 点击话筒
     */
    fun onClickMicButton() {
        clickNoRepeat {
            chatService.muteMicrophone(!chatService.isMicrophoneMuted())
        }
    }

    /**
     * Non-anchors see how much they have spent on gifts in the consumption field.
     */
    private fun onGiftStatisticsUpdated(statics: ChatGiftStatics) {
        if (!isAnchor()) {
            consumeTv.text = getString(R.string.gift_consumption, statics.value)
        }
    }

    /**
     * Anchors see the other user's new balance; the countdown is cleared only when that amount
     * exceeds chatService.price and the countdown is showing, e.g. price 60 with 61 clears it, 60
     * does not.
     */
    private fun onOtherUserRechargeSuccess(rechargeSuccess: Int) {
        if (!isAnchor()) {
            return
        }
        consumeTv.text = getString(R.string.opposite_balance, rechargeSuccess)

        //校验回调消息。
        if (rechargeSuccess <= chatService.price ||
            countDownLayout.visibility != View.VISIBLE
        ) {
            return
        }
        countDownLayout.visibility = View.GONE
        chatService.stopLeaveCountdown()
    }

    /**
     * Same threshold as for the other user: a recharge above the price, e.g. 100 against 60, hides
     * a visible countdown and stops the leave countdown; PGC scenes never react.
     */
    private fun onRechargeSuccess(rechargeSuccess: Int) {
        if (chatService.isPGCScene ||
            rechargeSuccess <= chatService.price ||
            countDownLayout.visibility != View.VISIBLE
        ) {
            return
        }
        countDownLayout.visibility = View.GONE
        chatService.stopLeaveCountdown()
    }


    private fun updateSpeakerIcon(isUsingSpeaker: Boolean) {
        if (isUsingSpeaker) {
            speakerImg.load(R.drawable.ic_speaker)
        } else {
            speakerImg.load(R.drawable.ic_speaker_mute)
        }
    }

    /**
     * 添加或更新聊天消息并滚动到底部。
     */
    private fun addChatMessage(chatMessage: IChatMessage) {
        // Existing messages are updated in place rather than appended again, then the list is
        // scrolled to the newest entry.
        adapter.addOrUpdateData(chatMessage)
        scrollToBottom()
    }


    /**
     * 定时器回调刷新。 时间格式化： 3600000 xx:xx:xx 否则 xx:xx
     */
    @SuppressLint("SetTextI18n")
    private fun updateChatTime(time: Long) {
        // A time of exactly -1000 leaves the label as it was.
        if (time != -1000L) {
            // Milliseconds are truncated to whole seconds, so 125999 ms becomes 125.
            val usedSecond = (time / 1000).toInt()
            // Below 3600000 ms, e.g. 125000, only minute and second parts are shown; 3700000 ms
            // and above adds the hour part.
            if (time < 60 * 60 * 1000) {
                timeTv.text = (TimeUtils.formatMinute(usedSecond) + ":" + TimeUtils.formatSecond(usedSecond))
            } else {
                timeTv.text = (TimeUtils.formatHour(usedSecond) + ":"
                        + TimeUtils.formatMinute(usedSecond) + ":" + TimeUtils.formatSecond(usedSecond))
            }
        }
    }

    /**
     * The size check avoids scrolling to position -1 on an empty list.
     */
    private fun scrollToBottom() {
        if (adapter.data.size > 0) {
            listView.scrollToPosition(adapter.data.size - 1)
        }
    }

    fun onClickFollow() {
        clickNoRepeat {
            chatViewModel.followUser()
        }
    }

    /**
     * Open so subclasses can decide anchor mode instead of the global flag.
     */
    open fun isAnchor() = anchor

    /**
     * 点击头像。
     */
    fun onClickAvatar() {
    }

    /**
     * 点击充值。
     */
    fun onClickRecharge() {
        // Marks the recharge as started from this button before opening the recharge dialog.
        clickNoRepeat {
            OrderSourceHelper.goldSource = GoldSource.AUDIO_CHAT_RECHARGE
            RechargeGoldDialog.Builder()
                .setInitiative(true)
                .setReconfirmCancel(true)
                .build(mActivity).show()
        }
    }

    /**
     * Only when isAudience is true does the recharge dialog get a cancel handler, which asks for
     * confirmation before giving up.
     */
    fun showRechargeDialog(isAudience: Boolean = false) {
        var dialog: RechargeGoldDialog? = null
        // Captures dialog by reference; it is assigned below, so by the time cancel runs it points
        // at the recharge dialog, or is still null if no activity was attached.
        val onCancel = lambda@{
            val activity = activity ?: return@lambda
            chatServiceViewModel.showQuitDialogLiveData.postValue(false)
            OkCancelDialog.Builder(activity)
                .title(AppResHelper.getStr(R.string.are_you_sure_to_give_up_recharge))
                .message(AppResHelper.getStr(R.string.really_stop_talking))
                .activeText(AppResHelper.getStr(R.string.recharge))
                .cancelText(AppResHelper.getStr(R.string.abandon))
                .dialogListener(object : DCDialogListener {
                    // Choosing to abandon closes the recharge dialog as well as this confirmation.
                    override fun negative() {
                        dialog?.dismiss()
                    }

                    override fun positive() {
                        //点击充值。
                    }
                })
                .build()
                .show(activity)
        }
        activity?.let {
            dialog = RechargeGoldDialog.Builder()
                .setCancel(if (isAudience) onCancel else null)
                .build(it)
            dialog?.show()
        }
    }

    /**
     * Cancels the blur request so it cannot deliver a bitmap into a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        avatarBgRequest?.cancel()
        avatarBgRequest = null
    }

    /**
     * Confirming ends the call through the service; cancelling just closes the dialog.
     */
    private fun showQuitDialog() {
        val activity = activity ?: return
        quitDialog = OkCancelDialog.Builder(activity)
            .title(AppResHelper.getStr(R.string.quit_audio_chat))
            .activeText(AppResHelper.getStr(R.string.confirm))
            .cancelText(AppResHelper.getStr(R.string.cancel))
            .dialogListener(object : DCDialogListener {
                override fun negative() {
                }

                override fun positive() {
                    chatService.stopChat()
                }
            })
            .build()
            .also {
                it.show(activity)
            }
    }


    /**
     * 余额不足一分钟的提示
     */
    private fun showLessThanOneMinuteDialog() {
        val activity = activity ?: return
        // Closes any open quit dialog so the two prompts do not stack.
        chatServiceViewModel.showQuitDialogLiveData.postValue(false)
        OkCancelDialog.Builder(activity)
            .title(AppResHelper.getStr(R.string.friendly_reminder))
            .message(AppResHelper.getStr(R.string.prompt_balance_less_than_1_minute))
            .activeText(AppResHelper.getStr(R.string.go_recharge))
            .cancelText(AppResHelper.getStr(R.string.think_again))
            .dialogListener(object : DCDialogListener {
                override fun negative() {
                }

                // Tags the purchase with the low-balance source and opens recharge in audience
                // mode, which adds the give-up confirmation on cancel.
                override fun positive() {
                    OrderSourceHelper.goldSource = GoldSource.AUDIO_CHAT_GOLD_LESS_ONE_MIN
                    showRechargeDialog(true)
                }
            })
            .build()
            .show(activity)
    }
}
