/*
 * A dialog fragment that loops a video whose URL comes from its arguments and offers two buttons:
 * close, which only dismisses, and go-match, which runs the optional callback and then dismisses.
 * newInstance stores the URL in the arguments. initData then builds the player once and prepares a
 * progressive source that reads through a shared disk cache. onPause and onResume pause and resume
 * playback. onDestroy releases the player and stops and releases the shared sound player.
 */
package com.dalvetro.funchat.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseDialogFragment
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.AVChatSoundPlayer
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.databinding.DialogFreeChatTipsBinding
import com.dalvetro.funchat.helpers.SimpleCacheSingleton
import com.dalvetro.funchat.logger.log.DCLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FreeChatTipsDialog(
    private val callback: (() -> Unit)? = null
) : BaseDialogFragment<BaseViewModel, DialogFreeChatTipsBinding>(), Player.Listener {

    override fun layoutId() = R.layout.dialog_free_chat_tips

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivClose.setOnClickListener { onCloseClicked(it) }
        mDatabind.ivGoMatch.setOnClickListener { onGoMatchClicked(it) }
        // Back presses and outside taps do not dismiss the dialog, so only the two buttons close
        // it.
        isCancelable = false
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onGoMatchClicked(v: View) {
        // The callback runs before dismiss; when it is null, go-match behaves like close.
        callback?.invoke()
        dismiss()
    }

    override fun initData() {
        initPlayer()
        // requireArguments throws if no arguments were set; newInstance always sets them. A
        // missing key yields null, so the player is built but never prepared and nothing plays.
        val url = requireArguments().getString(VIDEO_URL_KEY)
        videoUrl = url
        if (url != null) {
            preparePlayer(url)
        }
    }

    override fun createObserver() {
    }

    override fun createViewModel()= BaseViewModel()

    private var videoUrl: String? = null
    private var player: ExoPlayer? = null

    private fun initPlayer() {
        // The early return keeps a second player from being built if initData runs again while one
        // still exists.
        if (player != null) {
            return
        }
        val player = SimpleExoPlayer.Builder(mActivity).build()
        mDatabind.videoView.useController = false// 不使用内置控制器
        mDatabind.videoView.player = player
        // 开始播放
        player.playWhenReady = true
        // 重复播放
        player.repeatMode = Player.REPEAT_MODE_ALL

        this.player = player
        // Registered with this fragment as listener; releasePlayer removes it before releasing.
        player.addListener(this)
    }

    private fun preparePlayer(urlString: String) {
        val mediaSource = buildMediaSource(urlString)
        player?.setMediaSource(mediaSource)
        player?.prepare()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restores playWhenReady that onPause cleared, so a player still buffering starts once it
        // is ready.
        if (player?.playWhenReady != true || player?.playbackState == Player.STATE_READY) {
            if (player?.isPlaying != true) {
                player?.play()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun releasePlayer() {
        // The listener is removed before release so no callbacks arrive during teardown. player is
        // set to null so later onPause or onResume calls do nothing.
        player?.removeListener(this)
        player?.release()
        player = null
        mDatabind.videoView.player = null
        AVChatSoundPlayer.instance.stop()
        // The release runs in a new scope on the IO dispatcher that is not tied to this fragment,
        // so it can finish after the fragment is gone.
        CoroutineScope(Dispatchers.IO).launch {
            AVChatSoundPlayer.instance.release()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is created, for the no-title style and
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DCAlertDialog)
        val uid = Services.account.account?.uid
        DCLog.i(TAG, "FreeChatTipsDialog show, uid: ${uid}")
    }


    private fun buildMediaSource(uri: String): MediaSource {
        // The cache comes from a shared singleton, so every player using it reads and writes the
        // same cached bytes for a URL.
        val cache: SimpleCache = SimpleCacheSingleton.instance.simpleCache
        val cacheSink = CacheDataSink.Factory()
            .setCache(cache)
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(mActivity))
            .setCacheWriteDataSinkFactory(cacheSink)
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        // A progressive source plays a single media file and does not handle adaptive manifests.
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    companion object {
        fun newInstance(videoUrl: String, callBack: () -> Unit): FreeChatTipsDialog {
            val dialog = FreeChatTipsDialog(callback = callBack)
            val args = Bundle().apply {
                putString(VIDEO_URL_KEY, videoUrl)
            }
            dialog.arguments = args
            return dialog
        }
    }

}

/**
 * Top-level so newInstance and initData share the same key.
 */
const val VIDEO_URL_KEY = "VIDEO_URL"

/**
 * Tag for the log line written in onCreate.
 */
const val TAG = "FreeChatTipsDialog"
