/*
 * Base fragment for the call screen. Subclasses supply the views through the abstract properties,
 * and this class styles them, binds the other user's avatar and name, and picks a call background:
 * a looping cached video, a photo carousel with a ringtone, or a blurred avatar with a ringtone.
 * Data arrives through the observers set up in createObserver. User info drives the avatar, name
 * and background. The session drives the price, the subtitle and the visibility flags on
 * CallingViewModel. The prepare signal tears the ringing UI down. The ExoPlayer is built in
 * onStart and released when chatting is prepared or the view is destroyed. Accept and hang-up
 * clicks go through analytics and a permission check, then to the chat services.
 */
package com.dalvetro.funchat.client.chat.fragment.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.BecomeVipDialog
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.AVChatSoundPlayer
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.wallet.models.VIPPageSource
import com.dalvetro.funchat.base.service.chat.models.CallUserInfo
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.adapter.PhotoAlbumAdapter
import com.dalvetro.funchat.client.chat.fragment.IDataBindingDelegate
import com.dalvetro.funchat.client.chat.viewmodel.CallingViewModel
import com.dalvetro.funchat.client.chat.viewmodel.ChatViewModel
import com.dalvetro.funchat.extensions.image.cancel
import com.dalvetro.funchat.helpers.SimpleCacheSingleton
import com.dalvetro.funchat.helpers.transformation.BlurTransformation
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.extension.PrivateCallBGMType
import com.dalvetro.funchat.service.chat.extension.getPhotoAlbumList
import com.dalvetro.funchat.service.chat.extension.getPrivateCallBGMType
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.extension.colorConvert
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper
import com.opensource.svgaplayer.SVGAImageView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import com.zackratos.ultimatebarx.ultimatebarx.statusBarHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 视频通话、语音通话页面
 */
abstract class BaseCallingFragment<DB : ViewDataBinding> : BaseVmDbFragment<CallingViewModel, DB>(),
    IDataBindingDelegate, Player.Listener {

    /**
     * Views supplied by the concrete binding. initView, the observers and the lifecycle callbacks
     * all reach the layout only through these, so they must resolve once initView runs.
     */
    abstract val title: ConstraintLayout
    abstract val hungUpImg: AppCompatImageView
    abstract val acceptPhoneImg: SVGAImageView
    abstract val videoView: PlayerView
    abstract val avatarImg: AppCompatImageView
    abstract val avatarBg: AppCompatImageView
    abstract val banner: Banner<*, *>
    abstract val nameTv: TextView
    abstract val callingSubTv: TextView
    abstract val waitingTv: TextView
    abstract val priceHitTv: TextView
    abstract val freeHintTv: TextView
    abstract val maskImg: View

    /**
     * Holds only the blurred-avatar load so onDestroyView can cancel it. The round avatar load in
     * bindCallUserInfo is not kept.
     */
    private var imageRequest: Disposable? = null

    /**
     * Null until initPlayer runs with a context, and set back to null by releasePlayer. Every use
     * goes through a safe call, so calls made after a release do nothing.
     */
    private var player: ExoPlayer? = null

    /**
     * Activity 范围的 Chat VM 代理
     */
    private val chatViewModelDelegate by activityViewModels<ChatViewModel>()

    /**
     * Chat Service VM 代理
     */
    private val chatServiceViewModelDelegate: ChatServiceViewModel by lazy {
        // Comes from the application-wide provider, so this instance is shared across activities,
        // unlike chatViewModelDelegate, which is scoped to the host activity.
        ApplicationWrapper.getAppViewModelProvider()
            .get(ChatServiceViewModel::class.java)
    }


    /**
     * Binding clicks and the VM are wired before any view is touched. If the fragment has no
     * activity, the rounded translucent backgrounds are skipped, but the status-bar offset below
     * is still applied.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setDataBindingClick()
        setDataBindingVM()
        activity?.let { activity ->
            val titleBg = GradientDrawable().apply {
                setDCRadius(activity, 30)
                setDCColor(activity, R.color.black_4d)
            }
            val priceHintBg = GradientDrawable().apply {
                setDCRadius(activity, 15)
                setDCColor(activity, R.color.black_4d)
            }
            val avatarImgBg = GradientDrawable().apply {
                setDCColor(activity, android.R.color.white)
                setDCRadius(activity, 55)
            }
            val freeHintBg = GradientDrawable().apply {
                setDCRadius(activity, 50)
                setDCColor(activity, R.color.black_4d)
            }
            val waitingBg = GradientDrawable().apply {
                setDCColor(activity, R.color.black_4d)
                setDCRadius(activity, 50)
            }
            title.background = titleBg
            waitingTv.background = waitingBg
            avatarImg.background = avatarImgBg
            priceHitTv.background = priceHintBg
            freeHintTv.background = freeHintBg
        }
        // 标题栏下移状态栏的高度
        val params = title.layoutParams as ConstraintLayout.LayoutParams
        // Adds to the margin from the layout rather than replacing it, so the title keeps its own
        // spacing below the status bar.
        params.topMargin += statusBarHeight
        title.layoutParams = params
    }

    /**
     * 通话页面 VM
     */
    override fun createViewModel() = CallingViewModel()

    /**
     * Nothing is loaded lazily; all screen data comes from the LiveData observers.
     */
    override fun lazyLoadData() {}

    override fun onStart() {
        super.onStart()
        // Runs on every start, but initPlayer returns early while a player exists. A new one is
        // built only on the first start or after releasePlayer has cleared it.
        initPlayer()
    }

    /**
     * 创建Media Source
     */
    private fun buildMediaSource(uri: String, context: Context): MediaSource {
        // The cache singleton is shared, so a background video already stored there can play from
        // disk. FLAG_IGNORE_CACHE_ON_ERROR falls back to the network when the cache fails, and
        // FLAG_BLOCK_ON_CACHE waits on a locked cache span instead of bypassing it.
        val simpleCache = SimpleCacheSingleton.instance.simpleCache

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context)
        // Cache data source factory that reads from and writes to the cache.
        val cacheDataSourceFactory =
            CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setCacheWriteDataSinkFactory(
                    CacheDataSink.Factory().setCache(simpleCache)
                )
                .setFlags(
                    CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE
                )

        val mediaItem = MediaItem.Builder().setUri(uri).build()
        // A progressive source treats the uri as one plain media file, not an adaptive stream.
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
    }

    private fun getChatViewModel(): ChatViewModel {
        return chatViewModelDelegate
    }

    /**
     * 所在的 ChatActivity
     */
    internal fun getChatActivity(): ChatActivity? {
        // Null when the fragment is detached or hosted by a different activity, so callers must
        // handle null.
        return activity as? ChatActivity
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Binding ignores null itself, but the background is only chosen for non-null info. It
        // reads whatever session is current at that moment, so a later session emission alone does
        // not re-run the background choice.
        chatServiceViewModelDelegate.otherChatUserInfo.observe(this) { callUserInfo ->
            //设置Call User Info
            bindCallUserInfo(callUserInfo)

            if (callUserInfo != null) {
                updateBackground(callUserInfo)
            }
        }

        // Only a true value tears the ringing UI down; false is ignored.
        getChatViewModel().onChattingPrepareLD.observe(this) {
            if (it) {
                onChattingPrepared()
            }
        }

        chatServiceViewModelDelegate.initChatSessionLD.observe(this) { session ->
            if (session != null) {
                setDataBindingSession(session)

                // Anchors never see the price hint, so its text and visibility are left untouched
                // for them.
                if (!isAnchor()) {
                    val price = session.price
                    // priceHintVisibility is read here before it is set further down in this same
                    // callback, so this check sees the value from the previous session emission or
                    // the field's initial value. Example: price 30 with the flag still true shows
                    // the hint.
                    priceHitTv.visibility =
                        if (price > 0 && mViewModel.priceHintVisibility.get() == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // The text is set even when the hint is hidden, formatted from the session
                    // price.
                    priceHitTv.text = getString(R.string.call_price, price)
                }

                callingSubTv.text = if (session.isVideoChat) {
                    AppResHelper.getStr(R.string.invite_you_to_video_call)
                } else {
                    AppResHelper.getStr(R.string.invite_you_to_voice_call)
                }

                val isCalling = session.isCalling
                // For example, pay true, hasFreeChance true and not an anchor gives a free scene:
                // the free hint shows and the price hint is hidden. On an anchor's device this is
                // always false.
                val isFreePGCScene = session.pay && session.hasFreeChance && !isAnchor()

                mViewModel.apply {
                    // isCalling true shows the waiting text and hides accept. anchorBeInvited
                    // holds only for an anchor whose session is not in the calling state.
                    acceptVisibility.set(!isCalling)
                    waitingTxtVisibility.set(isCalling)
                    anchorBeInvited.set(isAnchor() && !isCalling)
                    priceHintVisibility.set(!isAnchor() && !isFreePGCScene)
                    freeHintVisibility.set(isFreePGCScene)
                    // Formats the number of free seconds from AppSettings into the hint text.
                    freeHintTxt.set(AppResHelper.getStr(R.string.call_for_s_seconds_for_free_tips, AppSettings.getMaxChatTimeForPGC()))

                    if (session.isPGCScene) {
                        // Reports on every session emission that has isPGCScene, so repeated
                        // emissions report again.
                        reportPGCShow(session.otherUID)
                    }
                }
            }
        }

    }

    /**
     * A null session counts as neither calling nor answering, so it falls back to the plain avatar
     * background.
     */
    private fun updateBackground(callUserInfo: CallUserInfo) {
        val session = chatServiceViewModelDelegate.initChatSessionLD.value
        if ((session?.isCalling == true) || (session?.isAnswering == true)) {
            handleBackground(callUserInfo)
        } else {
            //显示默认背景
            showAvatarBackground()
        }
    }

    /**
     * Stops the ringtone, hides the video and banner, then releases the player. releasePlayer also
     * stops and releases the sound player.
     */
    private fun onChattingPrepared() {
        AVChatSoundPlayer.instance.stop()
        showAvatarBackground()
        releasePlayer()
    }

    /**
     * 根据背景类型处理背景及背景音
     */
    private fun handleBackground(callUserInfo: CallUserInfo) {
        with(callUserInfo) {
            DCLog.i("ChatZegoModule", "handlerBackgroundShowOrHide info:$this")
            // VIDEO stops the ringtone before playing. PHOTO and AVATAR loop the bg_call sound.
            // Any other type changes nothing, leaving whatever background is already showing.
            when (getPrivateCallBGMType()) {
                PrivateCallBGMType.VIDEO -> {
                    DCLog.i("ChatZegoModule", "handlerBackgroundShowOrHide VIDEO info.video:${this.video}")
                    AVChatSoundPlayer.instance.stop()
                    showVideoView()
                    // Relies on the player built in onStart; if it is null, the view is shown but
                    // nothing plays.
                    playVideo(video)
                }

                PrivateCallBGMType.PHOTO -> {
                    AVChatSoundPlayer.instance.play(BaseApplication.instance, R.raw.bg_call)
                    val photoAlbumList = getPhotoAlbumList()
                    DCLog.i("ChatZegoModule", "handlerBackgroundShowOrHide PHOTO photoAlbumList.size:${photoAlbumList.size}")
                    // Only the banner is made visible; videoView and avatarBg keep their current
                    // visibility.
                    showPhotoAlbum(photoAlbumList)
                }

                PrivateCallBGMType.AVATAR -> {
                    AVChatSoundPlayer.instance.play(BaseApplication.instance, R.raw.bg_call)
                    // Darkens the layer over the blurred avatar.
                    maskImg.setBackgroundResource(R.color.black_33)
                    DCLog.i("ChatZegoModule", "handlerBackgroundShowOrHide AVATAR info.avatar:$avatar")
                    context?.let { context ->
                        val imageView = avatarBg
                        val data: Any? = avatar
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                        val blurRequestBuilder = request.data(data).target(imageView)
                        DCLog.i("ChatZegoModule", "handlerBackgroundShowOrHide AVATAR  this:$blurRequestBuilder")
                        blurRequestBuilder.transformations(BlurTransformation(context, 5f, 10f))
                        // A hardware bitmap cannot have its pixels read on the CPU, so this load
                        // is kept in software memory for the blur.
                        blurRequestBuilder.allowHardware(false)
                        // A second AVATAR emission replaces this reference without cancelling the
                        // earlier request.
                        imageRequest = imageLoader.enqueue(blurRequestBuilder.build())
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Hides the video and carousel so only the avatar background shows.
     */
    private fun showAvatarBackground() {
        videoView.visibility = View.GONE
        banner.visibility = View.GONE
        avatarBg.visibility = View.VISIBLE
    }

    private fun showPhotoAlbum(photoAlbumList: List<String>) {
        banner.visibility = View.VISIBLE
        // The padding and the lifecycle observer are added again on each call. The adapter gets
        // its own mutable copy of the list.
        banner.addStatusBarTopPadding()
        banner.addBannerLifecycleObserver(this)
            .setAdapter(PhotoAlbumAdapter(photoAlbumList.toMutableList()))
        context?.let {
            banner.setIndicator(CircleIndicator(it))
            // Opaque white for the selected dot, translucent white for the rest. Both widths are
            // 8dp, so dots differ only in color.
            banner.setIndicatorSelectedColor(it.colorConvert("#FFFFFFFF"))
            banner.setIndicatorNormalColor(it.colorConvert("#99FFFFFF"))
            banner.setIndicatorSelectedWidth(8.dp) //选中的圆点宽度
            banner.setIndicatorNormalWidth(8.dp) //没选中的圆点宽度
        }
    }

    private fun initPlayer() {
        // Keeps one player per start. Without this guard a second player would replace the one
        // attached to videoView.
        if (player != null) return

        // With no context the player stays null and the listener below is skipped. playWhenReady
        // starts playback once prepare finishes, and REPEAT_MODE_ALL loops the single clip.
        player = context?.let { context ->
            SimpleExoPlayer.Builder(context).build().apply {
                videoView.useController = false
                videoView.player = this
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ALL
            }
        }

        player?.addListener(this)
    }

    private fun playVideo(uri: String) {
        context?.let {
            val mediaSource = buildMediaSource(uri, it)
            player?.setMediaSource(mediaSource)
            player?.prepare()
        }
    }


    private fun releasePlayer() {
        // The listener is removed before release so no callbacks arrive during teardown. Clearing
        // videoView.player detaches the view from the released instance.
        player?.removeListener(this)
        player?.stop()
        player?.release()
        player = null
        videoView.player = null
        AVChatSoundPlayer.instance.stop()
        // The sound player is released on a background dispatcher so the caller's thread is not
        // held.
        lifecycleScope.launch(Dispatchers.Default) {
            AVChatSoundPlayer.instance.release()
        }
    }

    private fun showVideoView() {
        videoView.visibility = View.VISIBLE
        avatarBg.visibility = View.GONE
    }

    private fun bindCallUserInfo(callUserInfo: CallUserInfo?) {
        // A null value keeps the previous avatar and name on screen.
        if (callUserInfo == null) return

        avatarImg.apply {
            val imageLoader = Coil.imageLoader(context)
            val data: Any? = callUserInfo.avatar
            // Circle-cropped avatar load. It is not stored, so onDestroyView does not cancel it.
            val request = ImageRequest.Builder(context).data(data).target(this)
            request.transformations(CircleCropTransformation())
            imageLoader.enqueue(request.build())
        }
        nameTv.text = callUserInfo.nick
    }

    override fun onResume() {
        super.onResume()
        // Keeps the PlayerView's surface in step with the fragment's resume and pause.
        videoView.onResume()
    }

    override fun onPause() {
        super.onPause()
        videoView.onPause()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the pending blur load and the player are cleared
        // while their views still exist.
        imageRequest?.cancel()
        imageRequest = null
        releasePlayer()
        super.onDestroyView()
    }

    /**
     * Left empty; the fragment is registered as a listener but reacts to no state change.
     */
    override fun onPlaybackStateChanged(state: Int) {}


    /**
     * Nothing happens unless permissions are granted. A paid PGC scene that is not free first
     * stops the ringtone and shows a purchase dialog. The accept or start call below then runs
     * anyway, without waiting for that dialog. If getChatActivity is null, no dialog appears but
     * the chat is still started.
     */
    fun onClickAccept(session: ChatSession) {
        clickNoRepeat {
            val name = requireActivity().javaClass.simpleName
            FirebaseAnalysisHelper.pageEventStart("Answer", name, System.currentTimeMillis())
            OrderSourceHelper.vipPageSource = VIPPageSource.ANSWER_VIDEO_CALL
            PermissionHelper.nativeCheck(getChatViewModel().permissionsList) { granted ->
                if (granted) {
                    if (session.isPGCScene && !session.isFreePGCScene) {
                        AVChatSoundPlayer.instance.stop()
                        getChatActivity()?.apply {
                            // For example, no VIP recharge but a gold recharge leads to the VIP
                            // dialogs. Any other combination, including having a VIP recharge,
                            // leads to the gold recharge dialog, whose cancel rejects the session.
                            if (!Services.wallet.hasVIPRecharge() && Services.wallet.hasGoldRecharge()) {
                                if (isAnchor()) {
                                    // Anchors see the become-VIP dialog first; confirming opens
                                    // the subscribe dialog, and cancelling releases the fake chat
                                    // page.
                                    BecomeVipDialog.Builder()
                                        .setScene(BecomeVipDialog.SCENE.VIDEO_CHAT.value)
                                        .setOnConfirmCallback {
                                            SubscribeVIPDialog.Builder()
                                                .setOnDismissCallback {
                                                    Services.chat.releaseFakeChatPage()
                                                }
                                                .build(this)
                                                .show()
                                        }
                                        .setOnCancelCallback {
                                            Services.chat.releaseFakeChatPage()
                                        }
                                        .setIsCustomConfirm(true)
                                        .build(this)
                                        .show()
                                } else {
                                    SubscribeVIPDialog.Builder()
                                        .setOnDismissCallback {
                                            // This path passes the session to releaseFakeChatPage;
                                            // the anchor path above calls it without one.
                                            Services.chat.releaseFakeChatPage(session)
                                        }
                                        .build(this)
                                        .show()
                                }
                            } else {
                                RechargeGoldDialog.Builder()
                                    .setReconfirmCancel(true)
                                    .setCancel {
                                        Services.chat.rejectChat(session)
                                    }
                                    .build(this)
                                    .show()
                            }
                        }
                    }

                    // Quick-match sessions are accepted through the quick-call API with false; all
                    // other sessions start a normal chat.
                    if (session.isQuickMatchScene) {
                        Services.chat.acceptQuickCallForChatSession(session, false)
                    } else {
                        Services.chat.startChat(session)
                    }
                }
            }
        }
    }


    /**
     * A quick-match session is stopped and the activity stays open. Any other session is cancelled
     * or rejected and the host activity is finished.
     */
    fun onClickHungUp(session: ChatSession) {
        clickNoRepeat {
            val name = requireActivity().javaClass.simpleName
            FirebaseAnalysisHelper.pageEventStart("Hang_Up", name, System.currentTimeMillis())
            if (session.isQuickMatchScene) {
                Services.chat.stopChat(session)
            } else {
                Services.chat.cancelOrRejectChatCalling(session)
                activity?.finish()
            }
        }
    }

    /**
     * Open so subclasses can override it; by default it comes from Env.isAnchor. It decides
     * price-hint handling, the free-scene check and which VIP dialogs appear.
     */
    open fun isAnchor(): Boolean {
        return Env.isAnchor
    }
}
