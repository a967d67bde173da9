/*
 * Plays the video of the selected item in a moment detail list, using one player helper and one
 * inflated player view that every holder this provider binds shares. When a page is selected or
 * first initialised, bindVideo makes that holder mCurrentHolder, moves the player view into its
 * live_container and restarts the item's video URL. It also shows the cover and a loading
 * indicator until the player callbacks report the end of buffering and the first frame. The
 * provider observes the lifecycle owner passed in, so onDestroy detaches the view, releases the
 * player and unregisters itself. onStateUpdate pauses or stops playback when the app goes to the
 * background and resumes or restarts it on return, while taps toggle a user pause that this
 * background logic leaves alone.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter.item

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.model.MomentMediaType
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.databinding.ItemMomentVideoDetailBinding
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.player_kit.callback.IMediaPlayerVideoHandler
import com.dalvetro.player_kit.constants.ScaleMode
import com.dalvetro.player_kit.entity.VideoFrameParam
import com.dalvetro.player_kit.player.MediaPlayer
import com.dalvetro.player_kit.player.MediaPlayerHelper

import java.nio.ByteBuffer

import org.json.JSONObject

/**
 * The lifecycle owner is kept so the provider can unregister itself from the same lifecycle in
 * onDestroy.
 */
class MomentVideoProvider(
    private val lifecycleOwner: LifecycleOwner,
    isSelf: Boolean,
) : BaseMomentDetailProvider<ItemMomentVideoDetailBinding>(isSelf) {

    companion object {
        const val TAG = "MomentVideoProvider"

    }

    init {
        //监听页面状态变化
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Holder references are cleared before the view and player go away, so any late player
     * callback that reads mCurrentHolder finds null; the view is detached from its parent before
     * the player is released.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DCLog.i(TAG, "onDestroy MomentVideoProvider:$this  isInForeground: ${mIsInBackground}")
        retryCount = 0
        mCurrentHolder = null
        mLastStopHolder = null //清理
        removePlayerView()
        releasePlayer()
        //不再监听页面状态变化
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * 视频播放器控制类
     */
    private var mPlayerHelper: MediaPlayerHelper? = null

    //播放器重试次数,当超过一定次数就不让重试了。
    private var retryCount = 0

    /**
     * 直播画面展示布局
     */
    private var playerView: View? = null

    /**
     * Rendering target found inside playerView by the live_texture id; it moves with playerView
     * from holder to holder.
     */
    private var textureView: TextureView? = null

    /**
     * 是否由用户点击暂停
     */
    private var paused: Boolean = false

    /**
     * 是否由退到后台暂停
     */
    private var pausedInBackground: Boolean = false

    /**
     * Video items are routed to this provider by matching MomentMediaType.VIDEO.value.
     */
    override val itemViewType: Int get() {
        return MomentMediaType.VIDEO.value
    }

    override val layoutId: Int get() {
        return R.layout.item_moment_video_detail
    }

    /**
     * URL of the most recently bound item, empty when the item has no video; the retry path and
     * the restart after returning to the foreground both reuse it.
     */
    private var videoUrl = ""

    /**
     * 初始化播放器控件
     */
    private fun initPlayerView() {
        // The player view is inflated once and reused for every holder; later calls only rebind
        // the player.
        if (playerView == null) {
            playerView = View.inflate(context, R.layout.layout_live_list_player_view, null)
        }
        if (textureView == null) {
            textureView = playerView?.findViewById(R.id.live_texture)
        }
        initPlayer()
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        DCLog.i(TAG, "initPlayer  mPlayerHelper: $mPlayerHelper")
        // The helper is created at most once per provider; when the app id is not positive or the
        // sign is empty it stays null, every mPlayerHelper?. call below does nothing, and the next
        // initPlayer call tries again.
        if (mPlayerHelper == null) {
            val zegoAppId = Services.chat.getZegoAppId()
            val zegoAppSign = Services.chat.getZegoAppSign()
            if (zegoAppId > 0 && zegoAppSign.isNotEmpty()) {
                mPlayerHelper = MediaPlayerHelper(
                    BaseApplication.instance,
                    zegoAppId,
                    zegoAppSign
                )
            } else
                DCLog.e(TAG, "initPlayer  sysConfig 为空，无法初始化 playerHelper")
        }
        //绑定播放器
        if (textureView?.isAvailable == true)
            // A listener set after the surface already exists gets no onSurfaceTextureAvailable
            // for it, so an already available surface is bound here directly.
            mPlayerHelper?.setPlayerCanvas(textureView)

        // Each initPlayer call replaces this listener and the video handler, so repeated calls
        // leave one set of callbacks, all reading the shared fields.
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                //绑定播放器
                mPlayerHelper?.setPlayerCanvas(textureView)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                //解绑播放器
                mPlayerHelper?.setPlayerCanvas(null)
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // player canvas has been unbound.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

        }
        mPlayerHelper?.setPlayerVideoHandler(object : IMediaPlayerVideoHandler {
            override fun onVideoFrame(
                mediaPlayer: MediaPlayer,
                data: Array<out ByteBuffer>,
                dataLength: IntArray,
                param: VideoFrameParam,
                extraInfo: JSONObject?
            ) {
            }

            override fun onVideoSizeChange(width: Int, height: Int) {
                DCLog.d(TAG, "onVideoSizeChanged  width $height height $width ")
                textureView?.let { textureView ->
                    //横屏 以宽度为主、竖屏 以高度为主 铺满全屏，超过视图的部分以中心位置显示
                    val scaleMode: ScaleMode =
                        if (height >= width) ScaleMode.DEFAULT else ScaleMode.FULL
                    // For example, a 720 by 1280 frame (height at least width) gets
                    // ScaleMode.DEFAULT, a square frame also gets DEFAULT, and 1920 by 1080 gets
                    // ScaleMode.FULL.
                    mPlayerHelper?.adjustCanvas(textureView, scaleMode)
                }
            }

            override fun onPlayEnd() {
                DCLog.i(TAG, "onPlayEnd")
            }

            // Callbacks act on whichever holder is current when they arrive, not the one that
            // started playback; after onPageRelease clears mCurrentHolder they receive null.
            override fun onPlayStart() {
                DCLog.i(TAG, "onPlayStart 真正开始播放第一帧")
                hideLoading(mCurrentHolder)
                hideCoverAfterStart(mCurrentHolder)
            }

            override fun onPlayStop(errorCode: Int) {
                DCLog.i(TAG, "onPlayStop errorCode: $errorCode")
            }

            override fun onBufferBegin() {
                showLoading(mCurrentHolder)
            }

            override fun onBufferEnd() {
                hideLoading(mCurrentHolder)
            }

            // Counts the attempt and restarts the last bound URL on the current holder, which
            // reattaches the player view and stops before playing.
            private fun retryPlay() {
                DCToast.show("重新连接中，请稍后")
                retryCount++ //记录重试
                startPlayback(mCurrentHolder, videoUrl)
            }

            override fun onPlayerError(errorCode: Int) {
                DCLog.d(TAG, "播放错误 错误码 $errorCode")
                // Trace: a first error with retryCount 0 retries and sets it to 1; a second error
                // before a new bind goes to handleError, which resets it to 0, so a third error
                // retries again. bindVideo also resets it for each new item.
                when (retryCount) {
                    0 -> {
                        retryPlay()
                    }
                    1 -> {
                        handleError(errorCode)
                    }
                }
            }

            private fun handleError(errorCode: Int) {
                retryCount = 0
                DCLog.e(TAG, "playError errorCode: $errorCode")
            }
        })
        // Runs after the canvas and handler are set, on every initPlayer call.
        mPlayerHelper?.createMediaPlayer()
    }

    /**
     * 开始播放  holder : 当前选中的 Holder
     */
    private fun startPlayback(holder: BaseViewHolder?, url: String) {
        // There is nothing to attach to without a holder, as when a retry arrives after
        // mCurrentHolder was cleared.
        holder ?: return
        // The view is moved to the holder even in the background; playback then waits for
        // onStateUpdate, whose foreground branch calls this method again.
        DCLog.d(TAG, "startPlay  holder: $holder  mIsInBackground：$mIsInBackground")
        // 界面移除布局
        removePlayerView()
        //界面创建布局
        attachPlayerView(holder)
        //开始播放
        if (!mIsInBackground) {
            //先停止
            stopPlay()
            //再播放
            playUrl(url)
        }
    }

    /**
     * 暂停播放
     */
    private fun pausePlay() {
        DCLog.d(TAG, "pausePlay  mPlayerHelper: $mPlayerHelper")
        mPlayerHelper?.pause()
    }

    /**
     * 恢复播放
     */
    private fun resumePlay() {
        DCLog.d(TAG, "resumePlay  mPlayerHelper: $mPlayerHelper")
        mPlayerHelper?.resume()
    }

    /**
     * 停止播放
     */
    private fun stopPlay() {
        mPlayerHelper?.stopPlay()
    }

    /**
     * 播放
     */
    private fun playUrl(url: String) {
        // Repeat is enabled on each start so the video loops; onPlayEnd only logs.
        mPlayerHelper?.startPlay(url)
        mPlayerHelper?.enableRepeat(true)
    }

    /**
     * 释放播放器
     */
    private fun releasePlayer() {
        DCLog.i(TAG, "releasePlayer mPlayerHelper: $mPlayerHelper  MomentVideoProvider:$this")
        // Clearing the listener stops later surface events from binding or unbinding the released
        // player.
        textureView?.surfaceTextureListener = null
        mPlayerHelper?.releasePlayer() //释放,会立即停止播放,并且移除 回调
    }

    /**
     * 是否正在播放
     */
    private fun isPlaying(): Boolean {
        // apply logs and then returns the same Boolean; a null helper counts as not playing.
        return (mPlayerHelper?.isPlaying() == true).apply {
            DCLog.d(TAG, "isPlaying: $this  mPlayerHelper: $mPlayerHelper")
        }
    }

    /**
     * 绑定播放器和布局
     */
    private fun attachPlayerView(holder: BaseViewHolder) {
        playerView?.let {
            val liveContainer = holder.getView<FrameLayout>(R.id.live_container)
            // addView fails when the view still has a parent, so callers must first remove the
            // player view from its previous container, as startPlayback does.
            liveContainer.addView(it)
        }
    }

    /**
     * 移除播放布局
     */
    private fun removePlayerView() {
        (playerView?.parent as ViewGroup?)?.removeView(playerView)
    }

    /**
     * 视频开始之后就隐藏封面  holder: 当前选中的 Holder
     */
    private fun hideCoverAfterStart(holder: BaseViewHolder?) {
        // The cover is hidden after a 300 ms delay, while img_def is hidden at once.
        val view: ImageView = holder?.getView(R.id.live_cover) ?: return
        //防止闪动
        view.postDelayed(object : Runnable {
            override fun run() {
                view.visibility = View.GONE
            }
        }, 300)
        val imgDef = holder.getView<View>(R.id.img_def)
        imgDef.visibility = View.GONE
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DCLog.i(TAG, "onViewHolderCreated MomentVideoProvider:$this")
        // Runs for every created holder; the view is inflated only once, but initPlayer rebinds
        // the callbacks and calls createMediaPlayer each time.
        initPlayerView()
    }

    /**
     * holder 释放
     */
    override fun onPageRelease(holder: BaseViewHolder, item: MomentModel) {
        //只释放 正在播放的 holder
        if (mCurrentHolder == holder) {
            // Only the holder that owns playback is stopped; releasing any other page changes
            // nothing. Storing it in mLastStopHolder lets onPageSelected rebind it if the same
            // holder is selected again.
            DCLog.i(
                TAG,
                "onPageRelease  mCurrentHolder.position: ${mCurrentHolder?.position}  holder.position: ${holder.position}"
            )
            //当前的任务置空
            mCurrentHolder = null
            //记录最后一个 holder
            mLastStopHolder = holder
            //停止播放
            stopPlay()
            // The cover is shown again over the stopped player, because the player view stays in
            // this holder until another startPlayback moves it.
            holder.setVisible(R.id.live_cover, true)
        }
    }

    override fun bindMediaItem(item: MomentModel) {
        DCLog.i(TAG, "bindMediaItem mDataBind:$mDataBind  item: $item")
        // Each bind clears the pause icon and the previous cover, since holders are reused for
        // different items.
        mDataBind?.iconStopVideo?.visibility = View.GONE
        mDataBind?.liveCover?.setImageDrawable(null)
        //点击停止播放或者播放
        mDataBind?.root?.setOnClickListener {
            // A tap resumes a user pause or pauses a playing video, and does nothing when neither
            // holds.
            if (paused) {
                resumePlay()
                mDataBind?.iconStopVideo?.visibility = View.GONE
                paused = false
            } else if (isPlaying()) {
                pausePlay()
                mDataBind?.iconStopVideo?.visibility = View.VISIBLE
                paused = true
            }
        }
    }

    /**
     * 页面被选中
     */
    override fun onPageSelected(holder: BaseViewHolder, item: MomentModel) {
        // Example: if holder A is current and selected again without a release, this returns. Once
        // A has been released, mCurrentHolder is null, so selecting A rebinds. If A is both
        // current and mLastStopHolder, it also rebinds.
        if (mCurrentHolder == holder && mLastStopHolder != holder) return //如果正在播放,并且不是因为滑动导致的nitem,那么也不播放
        DCLog.i(TAG, "onPageSelected  holder.position: ${holder.position}")
        bindVideo(holder, item)
    }

    /**
     * 初始化完成
     */
    override fun onInitComplete(holder: BaseViewHolder, item: MomentModel) {
        DCLog.i(TAG, "onInitComplete  holder.position: ${holder.position}")
        bindVideo(holder, item)
        // Cleared after the first bind so the first page is not taken for a released page by the
        // check in onPageSelected.
        mLastStopHolder = null //初始化完成,把需要停止播放的holder置空
    }

    private fun bindVideo(holder: BaseViewHolder, item: MomentModel) {
        // A missing video becomes an empty string, which is still passed to the player and the
        // cover loader.
        videoUrl = item.videos ?: ""
        // Per-item state is reset before playback so that a retry count or pause from the previous
        // item does not carry over.
        retryCount = 0
        paused = false
        pausedInBackground = false
        //绑定数据
        mCurrentHolder = holder
        //启动播放
        startPlayback(mCurrentHolder, videoUrl)
        //显示封面图片
        showVideoCover(mCurrentHolder, videoUrl)
        //显示loading
        showLoading(mCurrentHolder)
    }

    /**
     * 显示视频封面
     */
    private fun showVideoCover(holder: BaseViewHolder?, url: String) {
        holder ?: return
        DCLog.i(TAG, "showVideoCover")
        // The video URL itself is requested as the cover image, and the handle returned by enqueue
        // is passed to addImageRequest.
        val view: ImageView = holder.getView(R.id.live_cover)
        view.let {
            it.setImageDrawable(null)
            val imageLoader = it.context.imageLoader
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .build()
            addImageRequest(imageLoader.enqueue(request))
            it.visibility = View.VISIBLE
        }
        val imgDef = holder.getView<View>(R.id.img_def)
        imgDef.visibility = View.VISIBLE
    }

    /**
     * state 当前的状态
     * true  ：应用回到前台
     * false ：应用退到后台
     */
    override fun onStateUpdate(state: Boolean) {
        // A true state means foreground, so the flag is its inverse. A user pause returns after
        // the flag is updated, so neither pause nor resume runs.
        mIsInBackground = !state //配合 chat 界面一起会正常
        if (paused) {
            return
        }
        DCLog.d(TAG, "onStateUpdate  mIsInBackground: $mIsInBackground")
        if (mIsInBackground) {
            // A playing video is paused and marked so the return can resume it; otherwise it is
            // stopped, and the return goes through startPlayback from the start of videoUrl.
            if (isPlaying()) {
                pausePlay()
                pausedInBackground = true
            } else stopPlay()
        } else {
            // If it was paused in the background, resume it. Otherwise, if it is not playing,
            // start again from the current URL. This also reattaches the view.
            if (isPlaying() || pausedInBackground) resumePlay()
            else startPlayback(mCurrentHolder, videoUrl)
            // Cleared after either foreground branch, so a later foreground update without a
            // background pause takes the playing check or the restart path.
            pausedInBackground = false
        }
    }

}
