/*
 * Runs the in-call screen of a one-to-one video chat. It places the local and remote stream views,
 * plays a prerecorded video for some scenes, and shows chat text, the call timer, balance
 * countdowns, camera and punishment state, and recharge and quit dialogs. Subclasses supply every
 * view and the layout-specific steps, while initView wires the views and createObserver reacts to
 * LiveData from the app-wide ChatServiceViewModel and the activity-scoped ChatViewModel. Stream
 * views are tagged with publishTag or playTag so that later camera and punishment events can find
 * them in videoLayout (large) or videoWindowLayout (small). An ExoPlayer is built once and drives
 * the connecting mask through its playback state; it is released together with the video views.
 */
package com.dalvetro.funchat.client.chat.fragment.base

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dc.pb.proto.PbPush
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.Coil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.extension.view.load
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.chat.IChatService
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.chat.models.ChatGiftStatics
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.adapter.VideoTxtListAdapter
import com.dalvetro.funchat.client.chat.fragment.IDataBindingDelegate
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.client.chat.viewmodel.ChatViewModel
import com.dalvetro.funchat.client.chat.viewmodel.VideoChatViewModel
import com.dalvetro.funchat.client.gift.activity.SendGiftActivity
import com.dalvetro.funchat.dialog.VideoActionDialog
import com.dalvetro.funchat.extensions.image.cancel
import com.dalvetro.funchat.helpers.transformation.BlurTransformation
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.hideSoftKeyboard
import com.dalvetro.funchat.utils.extension.isActive
import com.dalvetro.funchat.utils.extension.parentViewRemoveAllView
import com.dalvetro.funchat.utils.extension.showSoftKeyboard
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper
import org.libpag.PAGImageView

/**
 * Base fragment generic over the subclass's binding type; it also listens to its own ExoPlayer
 * through Player.Listener, so onPlaybackStateChanged below receives that player's state changes.
 */
abstract class BaseVideoChatFragment<DB : ViewDataBinding> : BaseVmDbFragment<VideoChatViewModel, DB>(),
    IDataBindingDelegate, Player.Listener {

    /**
     * Holds the blurred-avatar image request started in the otherChatUserInfo observer, so
     * onDestroyView can cancel it when the view goes away.
     */
    private var avatarRequest: Disposable? = null

    /**
     * Created once by initPlayer and set back to null by releasePlayer; while it is null,
     * playVideoSource does nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * Built in initChatList; the message observers and the avatar observer write into it, so it
     * must be set before they fire.
     */
    lateinit var adapter: VideoTxtListAdapter
    /**
     * Only one quit dialog is kept; showQuitDialog dismisses the previous one before it builds a
     * new one.
     */
    private var quitDialog: OkCancelDialog? = null

    /**
     * Replaced each time a recharge dialog is shown and dismissed through
     * dismissRechargeGoldDialog, including on onDestroyView.
     */
    open var rechargeGoldDialog: RechargeGoldDialog? = null

    abstract val maskImg: View

    /**
     * Taken from the application-wide provider rather than from this fragment, so its LiveData is
     * shared with whatever else reads that view model, such as the floating window flag posted in
     * openZoomWindow.
     */
    open val chatServiceViewModel: ChatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider().get(
            ChatServiceViewModel::class.java
        )
    }
    abstract val ivOpaqued: ShapeableImageView //小画面遮罩
    abstract val ivOpaquedBig: AppCompatImageView //大画面遮罩
    open val chatService: IChatService by lazy { Services.chat }
    private val chatViewModel by activityViewModels<ChatViewModel>()

    /**
     * One LayoutParams instance reused for every addView into videoLayout and videoWindowLayout,
     * so each moved stream view fills its container.
     */
    val lp = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    abstract val zoomImg: View

    override fun createViewModel(): VideoChatViewModel = VideoChatViewModel()

    /**
     * Hides the connecting text, the blurred avatar and the mask together; it is called once
     * remote video is bound, started or ready to play.
     */
    open fun hideMask() {
        connectingTv.visibility = View.GONE
        avatarImg.visibility = View.GONE
        maskImg.visibility = View.GONE
    }

    /**
     * Reverse of hideMask; it runs while a call is connecting and whenever the player is buffering
     * or idle.
     */
    open fun showMask() {
        connectingTv.visibility = View.VISIBLE
        avatarImg.visibility = View.VISIBLE
        maskImg.visibility = View.VISIBLE
    }


    fun hideCD() {
        countDownLayout.visibility = View.GONE
    }

    /**
     * An anchor whose call has lasted under 60 seconds (callDuration below 60 * 1000 ms) gets only
     * an informational dialog and the call continues; in every other case, posting true makes the
     * showQuitDialogLiveData observer open the quit confirmation.
     */
    fun onClickHungUp() {
        if (isAnchor() && chatService.callDuration < 60 * 1000L) {
            // If the fragment is not attached to an activity, the method returns before either
            // dialog is built.
            val dialog = OkCancelDialog
                .Builder(activity ?: return)
                .title(AppResHelper.getStr(R.string.friendly_reminder))
                .message(AppResHelper.getStr(R.string.prompt_call_less_than_1_minute))
                .activeText(AppResHelper.getStr(R.string.i_know))
                .activeTextColor(R.color.primaryText)
                .hideCancel(true)
                .build()
            dialog.show(activity ?: return)
            return
        }
        chatServiceViewModel.showQuitDialogLiveData.postValue(true)
    }

    @SuppressLint("InflateParams")
    abstract fun initVideoWindow()

    abstract fun initInputView()


    /**
     * Gives the balance countdown a rounded, tinted background drawn in code rather than from a
     * resource.
     */
    private fun initCountDownView() {

        activity?.let {
            val drawable = GradientDrawable()
            drawable.setDCColor(it, "#66000000")
            drawable.setDCRadius(it, 10)
            countDownLayout.background = drawable
        }
    }

    /**
     * 拨号中，黑色半透明遮罩背景
     */
    private fun initConnectingView() {
        activity?.let {
            val drawable = GradientDrawable()
            drawable.setDCColor(it, R.color.black_33)
            drawable.setDCRadius(it, 29)
            connectingTv.background = drawable
        }
    }

    /**
     * Syncs the mic icon and local camera views with the chat service's current state at start,
     * since the change observers only report later changes.
     */
    private fun initMicAndCameraState() {
        updateMuteIcon(chatService.isMicrophoneMuted())
        updateLocalCameraState(chatService.isCameraAccessible())
    }

    /**
     * Swaps the large and small video views. The current first child of each container is
     * captured, both containers are cleared, and each view is re-added to the other container.
     * When the mosaic is active, the two mosaic overlays are swapped too, so the overlay follows
     * the same stream.
     */
    fun onClickVideoWindow() {
        // PGC scenes play a prerecorded video instead of live streams, so there is nothing to
        // swap.
        if (chatService.isPGCScene.or(chatService.isAnchorPGCScene)) {
            return
        }
        clickNoRepeat {
            //大画面
            val firstView: View? =
                if (videoLayout.childCount == 0) null else videoLayout.getChildAt(0)
            //小画面
            val secondView: View? =
                if (videoWindowLayout.childCount == 0) null else videoWindowLayout.getChildAt(0)

            videoLayout.removeAllViews()
            videoWindowLayout.removeAllViews()
            // Only the two mosaic overlays are flipped here: if the small one is visible and the
            // large one is gone, the large one is shown instead, and any other combination resets
            // to small visible and large gone.
            if (mViewModel.isOpaqued) {

                if (ivOpaqued.visibility == View.VISIBLE
                    && ivOpaquedBig.visibility == View.GONE
                ) {
                    ivOpaqued.visibility = View.GONE
                    ivOpaquedBig.visibility = View.VISIBLE
                } else {
                    ivOpaqued.visibility = View.VISIBLE
                    ivOpaquedBig.visibility = View.GONE
                }
            }
            if (secondView != null) {
                // The view was already removed from its container above; this call detaches it
                // from any other parent it may still have before it is added again.
                secondView.parentViewRemoveAllView()
                videoLayout.addView(secondView, lp)
                // A view moved into the large container is not clipped to its outline, so a
                // rounded outline set for the small window does not apply at full size.
                secondView.clipToOutline = false
            }
            if (firstView != null) {
                firstView.parentViewRemoveAllView()
                videoWindowLayout.addView(firstView, lp)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initChatList() {

        adapter = VideoTxtListAdapter()
        adapter.selfAvatar = Services.account.account?.base?.avatar ?: ""
        DCLog.i("Chat", "selfAvatar: ${Services.account.account?.base?.avatar}")
        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(activity)
        adapter.data.addAll(chatService.getCacheMessageList())
        adapter.notifyDataSetChanged()
        scrollToBottom()

    }
    /**
     * 检测视频马赛克状态
     */
    private fun refreshOpaquedState() {
        chatService.punishBean?.let {
            mViewModel.isOpaqued = it.isPunish ?: false
            showAndHideVideoOpaqued(mViewModel.isOpaqued)
        }
    }

    abstract fun showAndHideVideoOpaqued(isVisible: Boolean)

    /**
     * Shows the body-show entrance only for a paying viewer in a live call, that is not PGC, not
     * fake and not anchor, and only when the app settings supply a URL.
     */
    private fun initVideoActionEntrance() {
        if (chatService.isPGCScene.not() && chatService.isFakeScene.not() && !isAnchor()) {
            val url = AppSettings.getVideoActionEntrance()
            if (!url.isNullOrEmpty()) {
                ivShowEntrance.repeatCount = -1
                ivShowEntrance.load(url.toString())
                // The animated guide keeps showing until the user taps the entrance once; the
                // stored flag then turns false, so later calls skip the guide.
                if (DCSPUtils.getBoolean("k_video_action_guide", true) == true) {
                    ivShowGuide.visibility = View.VISIBLE
                    ivShowGuide.repeatCount = -1
                    ivShowGuide.path = "assets://video_action_guide.pag"
                    ivShowGuide.play()

                }
                ivShowEntrance.setOnClickListener {
                    clickNoRepeat {
                        ivShowGuide.visibility = View.GONE
                        DCSPUtils.put("k_video_action_guide", false)
                        // The loaded action list comes back through the actionList observer in
                        // createObserver, which opens the VideoActionDialog.
                        mViewModel.queryAllBodyShowConfigs()
                    }
                }
            }
        }
    }

    /**
     * Set-up order: the binding hooks come first, then the toolbar, the views and the chat list.
     * The player is created last, so it is ready before a PGC session asks playVideoSource to
     * play.
     */
    override fun initView(savedInstanceState: Bundle?) {

        setDataBindingVM()
        setDataBindingClick()
        initToolbar()
        initConnectingView()
        initInputView()
        initChatList()
        initCountDownView()
        initMicAndCameraState()
        initPlayer()
        initVideoActionEntrance()
    }

    open fun isAnchor() = Env.isAnchor

    /**
     * Attaches the streams already present in the chat service. The member whose uid matches the
     * local account (0 if none) goes to the small window with publishTag, and any other member
     * with a view goes to the large area with playTag and hides the connecting mask. A container
     * that already has a child is left alone, so a view added earlier by a stream-started event is
     * not replaced.
     */
    private fun bindVideoViews() {

        val uid = (Services.account.account?.uid ?: 0L).toString()
        if (chatService.members.isEmpty()) {
            DCLog.i("Chat", "chatService.zegoModule?.members==null")
            return
        }
        chatService.members.find { it.uid == uid && it.stream?.window?.view != null }
            ?.let {
                it.stream?.window?.view?.apply {
                    tag = mViewModel.publishTag
                    if (videoWindowLayout.childCount == 0) {
                        parentViewRemoveAllView()
                        videoWindowLayout.addView(this, lp)
                    }
                }
            }

        // find returns the first matching member only, so with several remote members only one
        // remote view is shown.
        chatService.members.find { it.uid != uid && it.stream?.window?.view != null }
            ?.let {
                it.stream?.window?.view?.apply {
                    tag = mViewModel.playTag
                    hideMask()
                    if (videoLayout.childCount == 0) {
                        parentViewRemoveAllView()
                        videoLayout.addView(this, lp)
                    }
                }
            }

        // Runs after binding so the mosaic overlay matches the views that were just attached.
        refreshOpaquedState()
    }

    /**
     * Only one player is built per view lifetime; it starts playing as soon as a source is
     * prepared, does not loop, and has no on-screen controls.
     */
    private fun initPlayer() {
        if (player != null) return
        context?.let {
            val exoPlayer = SimpleExoPlayer.Builder(it)
                .build()
            videoView.useController = false
            videoView.player = exoPlayer
            exoPlayer.playWhenReady = true
            exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
            player = exoPlayer
            exoPlayer.addListener(this)
        }
    }


    /**
     * setMediaSource followed by prepare starts playback at once, because initPlayer set
     * playWhenReady; if there is no context, nothing is played.
     */
    private fun playVideoSource(url: String) {
        val mediaSource = createMediaSource2(url) ?: return
        player?.setMediaSource(mediaSource)
        player?.prepare()
    }

    private fun createMediaSource2(url: String): MediaSource? {
        val mediaItem = MediaItem.fromUri(url)
        return context?.let { DefaultMediaSourceFactory(it).createMediaSource(mediaItem) }
    }

    /**
     * Maps player state onto the mask: buffering or idle shows it, ready hides it, and reaching
     * the end of the non-looping video ends the chat through stopChat.
     */
    override fun onPlaybackStateChanged(state: Int) {
        Log.i("exo_player", "playbackState:$state")
        when (state) {
            Player.STATE_BUFFERING, Player.STATE_IDLE -> showMask()
            Player.STATE_READY -> hideMask()
            Player.STATE_ENDED -> chatService.stopChat()
        }

    }

    /**
     * Loads the muted or unmuted icon through Coil, so a quick series of toggles may finish in the
     * order the requests complete.
     */
    private fun updateMuteIcon(mute: Boolean) {
        if (mute) {
            Coil.imageLoader(muteImg.context)
                .enqueue(ImageRequest.Builder(muteImg.context).data(R.drawable.ic_chat_is_mute).target(muteImg).build())
        } else {
            Coil.imageLoader(muteImg.context)
                .enqueue(ImageRequest.Builder(muteImg.context).data(R.drawable.ic_chat_no_mute).target(muteImg).build())
        }
    }

    /**
     * Moves the call into a floating window once overlay permission is granted. The stream views
     * are detached and the player is released, then the activity finishes, the floating-window
     * service starts, and the shared flag is posted. If permission is refused, nothing changes.
     */
    private fun openZoomWindow() {
        if (chatService.isPGCScene.or(chatService.isAnchorPGCScene)) return
        clickNoRepeat {
            activity?.let { context ->
                PermissionHelper.requestSuspensionWindowPermission(context) {
                    if (it) {
                        clearVideoViews()
                        context.finish()
                        Log.d("isShowSuspendWindow", "openZoomWindow: ")
                        ChatFloatingWindowService.startChatService(context)
                        chatServiceViewModel.isShowSuspendWindow.postValue(true)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // The follow icon switches between the subscribed and add images; a null value counts as
        // not followed.
        chatViewModel.hasFollow.observe(this) { hasFollow ->
            if (hasFollow == true) {
                hasFollowImg.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(R.drawable.ic_has_subscription)
                            .target(it).build()
                    )
                }
            } else {
                hasFollowImg.let {
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(R.drawable.ic_add)
                            .target(it).build()
                    )
                }

            }
        }
        chatServiceViewModel.sentMessage.observe(this) {
            onMessageReceived(it)
        }

        // This is the only place that opens or closes the quit dialog: true shows it, guarded by
        // clickNoRepeat, and any other value dismisses it.
        chatServiceViewModel.showQuitDialogLiveData.observe(this) {
            if (it == true) {
                clickNoRepeat {
                    showQuitDialog()
                }
            } else {
                dismissQuitDialog()
            }
        }

        // A recharge prompt raised by ChatViewModel is tagged with the send-gift gold source
        // before the dialog opens.
        chatViewModel.showRechargeDialogLiveData.observe(this) {
            clickNoRepeat {
                if (it == true) {

                    OrderSourceHelper.goldSource = GoldSource.VIDEO_CHAT_SEND_GIFT
                    showRechargeDialog()
                }
            }
        }
        // Chooses the screen mode from the session. Free PGC, free PGC match and anchor PGC scenes
        // play a video, using the local file path when it is not empty and otherwise the URL. Fake
        // scenes show the avatar mask and hand the scene to ChatViewModel, and every other scene
        // sets up live video windows and binds streams.
        chatServiceViewModel.initChatSessionLD.observe(this) { session ->
            session ?: return@observe
            if (session.isFreePGCScene || session.isFreePGCMatchScene || session.isAnchorPGCScene) {
                videoView.visibility = View.VISIBLE
                connectingTv.visibility = View.GONE
                maskImg.visibility = View.GONE
                val filePath = chatService.getPgcVideoFilePath()
                val videoUrl = chatService.getPgcVideoURL()
                val videoSource = if (filePath.isEmpty()) {
                    videoUrl
                } else filePath
                playVideoSource(videoSource)
            } else if (session.isFakeScene) {
                showAvatarMask()
                chatViewModel.showFakeViewDialogLiveData.postValue(session.scene)
            } else {
                videoView.visibility = View.GONE
                showMask()
                initVideoWindow()
                bindVideoViews()
            }

        }
        chatServiceViewModel.otherChatUserInfo.observe(this) { model ->
            model ?: return@observe
            // The small header avatar is circle-cropped; the same avatar goes to the list adapter
            // for incoming rows, and a blurred copy is drawn into the large avatar behind the
            // mask.
            Coil.imageLoader(smallAvatar.context)
                .enqueue(ImageRequest.Builder(smallAvatar.context).data(model.avatar)
                    .target(smallAvatar).crossfade(true).transformations(CircleCropTransformation()).build()
                )
            adapter.otherAvatar = model.avatar
            // The blur needs a Context, so the blurred image is skipped when the fragment is
            // detached; allowHardware(false) requests a non-hardware bitmap for this load.
            context?.let { context ->
                avatarRequest = Coil.imageLoader(avatarImg.context)
                    .enqueue(ImageRequest.Builder(avatarImg.context).data(model.avatar)
                        .target(avatarImg)
                        .transformations(BlurTransformation(context, 5f, 10f))
                        .allowHardware(false)
                        .build()
                    )
            }

            smallName.text = model.nick


        }

        // Observed with viewLifecycleOwner, unlike the other observers that use the fragment
        // itself; each new action list opens a fresh dialog for the other user's uid.
        mViewModel.actionList.observe(viewLifecycleOwner) {
            VideoActionDialog.Builder()
                .setRelationUid(chatService.otherChatUserUid)
                .setActionList(it)
                .build(mActivity)
                .show()
        }

        chatServiceViewModel.playStreamStarted.observe(this) {
            onPlayStreamStarted(it)
        }

        chatServiceViewModel.publishStreamStarted.observe(this) {
            onPublishStreamStarted(it)
        }

        chatServiceViewModel.performPunishment.observe(this) {
            onPunishNotice(it)
        }

        chatServiceViewModel.performVideoOpaqued.observe(this) {
            onVideoOpaquedNotice(it)
        }
        // A null notice is ignored, so only real balance notices can show the countdown.
        chatServiceViewModel.disconnectCountdownStarted.observe(this) {
            it ?: return@observe
            onDisconnectCountdownStarted(it)
        }

        chatServiceViewModel.updateChatTimeData.observe(this) {
            updateChatTime(it)
        }
        chatServiceViewModel.updateCountDownData.observe(this) {
            updateCountDownData(it)
        }
        chatServiceViewModel.microphoneMuteStateChanged.observe(this) {
            updateMuteIcon(it)
        }

        chatServiceViewModel.remoteCameraAccessibilityChanged.observe(this) {
            updateRemoteCamera(it.first, it.second)
        }
        chatServiceViewModel.cameraAccessibilityChanged.observe(this) {
            updateLocalCameraState(it)
        }


        chatServiceViewModel.receiveMessage.observe(this) {
            onMessageReceived(it)
        }

        chatServiceViewModel.otherUserBalanceUpdate.observe(this) {
            updateOtherBalance(it)
        }
        chatServiceViewModel.giftStatisticsUpdate.observe(this) {
            updateGiftConsumption(it)
        }

        //对方正在充值
        chatServiceViewModel.otherUserRechargeSuccess.observe(this) {
            onOtherUserRecharged(it)
        }
        //自身正在充值
        chatServiceViewModel.rechargeSuccess.observe(this) {
            checkRechargeCountdown(it)
        }
    }

    override fun lazyLoadData() {
    }

    @SuppressLint("SetTextI18n")
    private fun updateChatTime(time: Long) {
        // A time of -1000 is ignored and the previous text stays.
        if (time == -1000L) return
        // Milliseconds become whole seconds. For example, 125000 gives 125, which is under 3600
        // and uses minute:second, while 3700000 gives 3700 and adds the hour part in front.
        val delta = (time / 1000).toInt()
        if (delta < 3600) {
            timeTv.text = TimeUtils.formatMinute(delta) + ":" + TimeUtils.formatSecond(delta)
        } else {
            timeTv.text = TimeUtils.formatHour(delta) + ":" + TimeUtils.formatMinute(delta) + ":" + TimeUtils.formatSecond(
                delta
            )
        }

    }

    abstract fun updateCountDownData(time: Long)

    /**
     * The countdown closes only when the new balance is strictly above the price. With price 60 a
     * balance of 60 keeps it open here, while checkRechargeCountdown uses >= and would close it.
     */
    private fun onOtherUserRecharged(balance: Int) {
        if (!isAnchor()) return
        consumeTv.text = AppResHelper.getStr(R.string.opposite_balance, balance)
        if (balance > chatService.price && countDownLayout.isVisible) {
            countDownLayout.visibility = View.GONE
            chatService.stopLeaveCountdown()
        }

    }

    /**
     * Stores the punishment text and flag so updateCameraOffText can show them; a notice that
     * covers the camera hides the remote (playTag) views.
     */
    private fun onPunishNotice(punishNotice: PbPush.PbPunishNotice) {
        mViewModel.punishMessage = punishNotice.message
        mViewModel.isPunishment = punishNotice.coverCamera

        updateCameraVisibility(mViewModel.playTag, !mViewModel.isPunishment)
    }

    /**
     * Unlike punishment, the mosaic does not hide any stream view; it only toggles the subclass's
     * overlay.
     */
    private fun onVideoOpaquedNotice(videoOpaquedNotice: PbPush.PbVideoOpaquedNotice) {
        mViewModel.isOpaqued = videoOpaquedNotice.coverCamera

        showAndHideVideoOpaqued(mViewModel.isOpaqued)
    }

    @SuppressLint("SetTextI18n")
    private fun updateCameraVisibility(tag: String, show: Boolean) {
        val smallView =
            videoWindowLayout.children.find { it.tag == tag }
        val streamView =
            videoLayout.children.find { it.tag == tag }


        if (show) {
            if (tag == mViewModel.publishTag) {
                Coil.imageLoader(cameraSwitchImg.context).enqueue(
                    ImageRequest.Builder(cameraSwitchImg.context).data(R.drawable.ic_camera_open)
                        .target(cameraSwitchImg).build()
                )
            }
            closeCameraTv.visibility = View.GONE
            streamView?.visibility = View.VISIBLE
            smallView?.visibility = View.VISIBLE
        } else {
            if (tag == mViewModel.publishTag) {
                Coil.imageLoader(cameraSwitchImg.context).enqueue(
                    ImageRequest.Builder(cameraSwitchImg.context).data(R.drawable.ic_camera_close)
                        .target(cameraSwitchImg).build()
                )
            }
            // The tagged view is treated as the large one when it was found in videoLayout, which
            // decides which text view gets the message.
            val isLargeVideo = streamView != null
            updateCameraOffText(isLargeVideo, tag)
            streamView?.visibility = View.GONE
            smallView?.visibility = View.GONE
        }
    }

    /**
     * For the large view, the punishment message replaces the camera-off text on punishTv while
     * punished. For the small view, closeCameraTv is shown with a fixed two-line reminder when
     * punished, and otherwise with the camera-off text.
     */
    private fun updateCameraOffText(isLargeVideo: Boolean, tag: String) {
        val cameraOffMessage =
            if (tag == mViewModel.publishTag) {
                AppResHelper.getStr(R.string.camera_is_off)
            } else {
                AppResHelper.getStr(R.string.other_side_camera_is_turned_off)
            }
        if (isLargeVideo) {
            punishTv.text =
                if (mViewModel.isPunishment) mViewModel.punishMessage else cameraOffMessage
        } else {
            closeCameraTv.visibility = View.VISIBLE
            closeCameraTv.text = if (mViewModel.isPunishment) {
                AppResHelper.getStr(R.string.friendly_reminder) + "\n" + AppResHelper.getStr(
                    R.string.suspected_violation_tips
                )
            } else {
                cameraOffMessage
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
        DCLog.i("ChatZegoModule", "VideoChatFragment disconnectCountdownStarted " + " notice.lessSecond:" + notice.lessSecond)
        if (notice.lessSecond > 0) {
            // 视频对端余额不足，还可以聊 xxx 秒
            countDownLayout.visibility = View.VISIBLE
            progress.progress = 100
            progressTv.text = notice.lessSecond.toString()
            if (!isAnchor()) {
                showLowBalanceDialog()
            }
        }

    }

    /**
     * Posting false first makes the observer dismiss any open quit dialog, so the two prompts
     * never show together; the confirm button opens recharge with the cancel confirmation enabled.
     */
    private fun showLowBalanceDialog() {

        val context = activity ?: return
        chatServiceViewModel.showQuitDialogLiveData.postValue(false)

        OkCancelDialog.Builder(context)
            .title(AppResHelper.getStr(R.string.friendly_reminder))
            .message(AppResHelper.getStr(R.string.prompt_balance_less_than_1_minute))
            .activeText(AppResHelper.getStr(R.string.go_recharge))
            .cancelText(AppResHelper.getStr(R.string.think_again))
            .dialogListener(object : DCDialogListener {
                override fun positive() {
                    OrderSourceHelper.goldSource = GoldSource.VIDEO_CHAT_GOLD_LESS_ONE_MIN
                    showRechargeDialog(currency = true)
                }
            })
            .build()
            .show(context)
    }

    private fun dismissQuitDialog() {
        quitDialog?.dismiss()
    }

    /**
     * Ending the chat happens only on the confirm button; cancel just closes the dialog.
     */
    private fun showQuitDialog() {
        val context = activity ?: return
        dismissQuitDialog()
        quitDialog = OkCancelDialog
            .Builder(context)
            .title(AppResHelper.getStr(R.string.quit_video_chat))
            .activeText(AppResHelper.getStr(R.string.confirm))
            .cancelText(AppResHelper.getStr(R.string.cancel))
            .dialogListener(object : DCDialogListener {
                override fun positive() {
                    chatService.stopChat()
                }
            })
            .build()
        quitDialog?.show(context)

    }

    /**
     * A remote stream that has started goes into the large area if it is empty; an existing tag is
     * kept, which matters because updateCameraVisibility finds views by tag.
     */
    private fun onPlayStreamStarted(zegoStream: IChatStream?) {
        zegoStream?.window?.view?.let { displayView ->


            displayView.let {
                if (it.tag == null) {
                    it.tag = mViewModel.playTag
                }
                if (videoLayout.childCount == 0) {
                    it.parentViewRemoveAllView()
                    videoLayout.addView(it, lp)
                }
            }


            hideMask()
            // The remote camera is marked visible when its stream starts, then the mosaic is
            // reapplied from the stored punishment state.
            updateCameraVisibility(mViewModel.playTag, true)

            refreshOpaquedState()
        }
    }


    /**
     * Unlike the remote path, the local view's tag is always overwritten with publishTag before it
     * goes into the small window.
     */
    private fun onPublishStreamStarted(zegoStream: IChatStream?) {
        zegoStream?.window?.view?.let { displayView ->
            displayView.let {
                it.tag = mViewModel.publishTag
                if (videoWindowLayout.childCount == 0) {
                    it.parentViewRemoveAllView()
                    videoWindowLayout.addView(it, lp)
                }
            }
            updateCameraVisibility(mViewModel.publishTag, true)
        }

    }

    /**
     * When addOrUpdateData returns true, the scroll waits 800 ms; otherwise it scrolls at once.
     */
    private fun onMessageReceived(msg: IChatMessage) {
        if (adapter.addOrUpdateData(msg)) {
            HandlerUtil.post(800) {
                scrollToBottom()
            }

        } else {
            scrollToBottom()
        }

    }

    /**
     * The scroll is skipped once the activity is inactive, finishing or destroyed, because it may
     * run later from the delayed post in onMessageReceived; an empty list is not scrolled.
     */
    private fun scrollToBottom() {
        val activity = this.activity
        if (activity?.isActive() != true || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (adapter.data.size > 0) {
            listView.scrollToPosition(adapter.data.size - 1)
        }
    }

    /**
     * Only camera changes from a user other than the local account affect the remote (playTag)
     * views.
     */
    private fun updateRemoteCamera(zegoUser: IChatUser, isOpen: Boolean) {
        val uid = Services.account.account?.uid.toString()
        if (zegoUser.uid != uid) {
            updateCameraVisibility(mViewModel.playTag, isOpen)
        }
    }

    private fun updateLocalCameraState(isOpen: Boolean) {
        updateCameraVisibility(mViewModel.publishTag, isOpen)
    }

    /**
     * Own top-ups close the countdown when the balance is at least the price, but not in PGC
     * scenes; for example, price 60 and balance 60 closes it.
     */
    private fun checkRechargeCountdown(balance: Int) {
        val isPGC = chatService.isPGCScene
        val price = chatService.price
        if (
            !isPGC
            && balance >= price
            && countDownLayout.isVisible
        ) {


            countDownLayout.visibility = View.GONE
            chatService.stopLeaveCountdown()


        }
    }

    /**
     * With currency true, cancelling recharge asks for confirmation instead of closing quietly.
     * That dialog first closes any quit dialog, its confirm button does nothing here, and its
     * cancel button dismisses the recharge dialog.
     */
    private fun showRechargeDialog(currency: Boolean = false) {


        val onCancel: () -> Unit = action@{

            val context = activity ?: return@action
            chatServiceViewModel.showQuitDialogLiveData.postValue(false)
            OkCancelDialog.Builder(context)
                .title(AppResHelper.getStr(R.string.are_you_sure_to_give_up_recharge))
                .message(AppResHelper.getStr(R.string.really_stop_talking))
                .activeText(AppResHelper.getStr(R.string.recharge))
                .cancelText(AppResHelper.getStr(R.string.abandon))
                .dialogListener(object : DCDialogListener {
                    override fun positive() {
                    }

                    override fun negative() {
                        dismissRechargeGoldDialog()
                    }
                })
                .build()
                .show(context)
        }

        // The activity is read after the lambda is built, so the lambda looks up its own context
        // again when it runs.
        val activity = activity ?: return
        rechargeGoldDialog = RechargeGoldDialog.Builder().setCancel(if (currency) onCancel else null)
            .build(activity)
        rechargeGoldDialog?.show()

    }

    open fun dismissRechargeGoldDialog() {
        rechargeGoldDialog?.dismiss()
    }

    /**
     * The other side's balance text is for the anchor only, while updateGiftConsumption writes to
     * the same consumeTv for the viewer only.
     */
    private fun updateOtherBalance(balance: Long) {
        if (isAnchor()) {
            consumeTv.text = AppResHelper.getStr(R.string.opposite_balance, balance)
        }

    }



    private fun updateGiftConsumption(statics: ChatGiftStatics) {
        if (!isAnchor()) {
            consumeTv.text = getString(R.string.gift_consumption, statics.value)
        }

    }


    /**
     * Empty text is not sent; after sending, the field is cleared and both the keyboard and the
     * input overlay are hidden.
     */
    fun onClickSendMsg() {
        if (inputEt.text.toString().isEmpty()) return
        mViewModel.sendMessage(inputEt.text.toString(), chatService)
        listView.scrollToPosition(adapter.data.size - 1)
        inputEt.text?.clear()
        hideSoftKeyboard(activity)
        hideDialogView(inputLayout)
        hideDialogView(hideClickView)

    }

    /**
     * hideClickView is shown with the input bar, and onClickHideInputLayout hides both again.
     */
    fun onClickShowInputLayout() {
        showDialogView(inputLayout)
        showDialogView(hideClickView)
        inputEt.requestFocus()
        showSoftKeyboard(activity, inputEt)

    }

    fun onClickHideInputLayout() {
        hideSoftKeyboard(activity)
        hideDialogView(inputLayout)
        hideDialogView(hideClickView)

    }

    /**
     * Closes the recharge dialog, detaches the streams, releases the player and cancels the
     * pending blurred-avatar load before the base class tears the view down.
     */
    override fun onDestroyView() {
        dismissRechargeGoldDialog()
        clearVideoViews()


        avatarRequest?.cancel()
        avatarRequest = null
        super.onDestroyView()
    }

    /**
     * Also called from openZoomWindow; it only empties the two containers and releases the player,
     * and leaves the stream views themselves alone.
     */
    protected fun clearVideoViews() {
        videoLayout.removeAllViews()
        videoWindowLayout.removeAllViews()
        releasePlayer()
    }

    /**
     * Unhooking the PlayerView after release and clearing the field lets a later initPlayer build
     * a new player.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
        videoView.player = null
    }

    /**
     * The zoom button is hidden in the same PGC scenes where openZoomWindow and onClickVideoWindow
     * return early.
     */
    open fun initToolbar() {
        zoomImg.visibility = if(chatService.isPGCScene.or(chatService.isAnchorPGCScene)) View.GONE else View.VISIBLE
    }


    fun onClickZoomOut() {
        openZoomWindow()
    }

    /**
     * Each toggle reads the current state from the chat service; the UI then updates through the
     * change observers, not here.
     */
    fun onClickCameraSwitch() {
        clickNoRepeat {
            chatService.enableCamera(!chatService.isCameraAccessible())
        }
    }

    fun onClickCameraChange() {
        clickNoRepeat {
            chatService.switchCameraFace(!chatService.isUsingFrontCamera())
        }
    }

    fun onClickMicButton() {
        clickNoRepeat {
            chatService.muteMicrophone(!chatService.isMicrophoneMuted())
        }
    }

    fun onClickFollow() {
        clickNoRepeat {
            chatViewModel.followUser()
        }
    }

    /**
     * Any open recharge dialog is closed before the field is replaced, so no dialog is left
     * without a reference.
     */
    fun onClickRecharge() {
        clickNoRepeat {
            OrderSourceHelper.goldSource = GoldSource.VIDEO_CHAT_RECHARGE
            dismissRechargeGoldDialog()
            rechargeGoldDialog =
                RechargeGoldDialog.Builder().setInitiative(true).setReconfirmCancel(true)
                    .build(mActivity)
            rechargeGoldDialog?.show()
        }
    }

    /**
     * The anchor gets the dark style; the only recipient is the other user, and the request code
     * lets ChatActivity receive the result.
     */
    fun onClickGift() {
        SendGiftActivity.Builder()
            .build(
                mActivity,
                if (isAnchor()) GiftActivityStyle.DARK else GiftActivityStyle.LIGHT,
                GiftScenes.CHAT,
                longArrayOf(chatService.otherChatUserUid),
                ChatActivity.REQUEST_CODE_GIFT
            )
    }

    fun onClickReport() {
        Services.route.pushRoute(
            "/report",
            mapOf("uid" to chatService.otherChatUserUid)
        )
    }

    fun onClickAvatar() {}
    /**
     * Used for fake scenes: the blurred avatar is shown behind the other layers (negative
     * translationZ) with the mask, and both the connecting text and the timer are hidden.
     */
    private fun showAvatarMask() {
        connectingTv.visibility = View.GONE
        maskImg.visibility = View.VISIBLE
        timeLayout.visibility = View.GONE
        avatarImg.translationZ = -20f
        avatarImg.visibility = View.VISIBLE
    }


    /**
     * Subclasses supply these views; the base class only reads them, fills them and toggles their
     * visibility.
     */
    abstract val listView: RecyclerView

    abstract val closeCameraTv: TextView
    abstract val cameraSwitchImg: ImageView

    abstract val muteImg: ImageView

    abstract val punishTv: TextView

    abstract val progress: CircularProgressIndicator

    abstract val countDownLayout: ConstraintLayout

    abstract val progressTv: TextView

    abstract val avatarImg: AppCompatImageView

    abstract val inputEt: EditText

    abstract val consumeTv: AppCompatTextView

    abstract val connectingTv: AppCompatTextView
    abstract val timeTv: AppCompatTextView
    abstract val videoLayout: FrameLayout
    abstract val videoWindowLayout: FrameLayout
    abstract val timeLayout: View
    abstract val smallAvatar: AppCompatImageView

    abstract val smallName: AppCompatTextView

    abstract val hasFollowImg: AppCompatImageView

    abstract val videoView: PlayerView
    abstract val inputLayout: LinearLayout

    abstract val hideClickView: RelativeLayout
    abstract val ivShowEntrance: PAGImageView
    abstract val ivShowGuide: PAGImageView
}
