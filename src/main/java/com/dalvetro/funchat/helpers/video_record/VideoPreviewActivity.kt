/*
 * Plays one video in a looping ExoPlayer attached to the layout's player view. The video's URI
 * string arrives in the launching intent. initView builds the player, wires the back button to
 * finish, loads the back icon with Coil, then reads the URI and prepares it so playback starts on
 * its own. The player field is the shared state: initPlayer creates it, loadMedia feeds it, and
 * onDestroy releases and nulls it. loadMedia does nothing unless initPlayer has run first.
 */
package com.dalvetro.funchat.helpers.video_record

import android.content.Context
import android.content.Intent
import android.os.Bundle

import coil.request.ImageRequest
import coil.Coil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.databinding.ActivityVideoPreviewBinding
import com.dalvetro.uikit.callback.CommonBackOnClick

class VideoPreviewActivity:BaseActivity<BaseViewModel, ActivityVideoPreviewBinding>() {
    companion object{
        /**
         * Callers should launch through here so the URI is stored under KEY_URI, the key initView
         * reads back.
         */
        fun start(context: Context,uri:String){
            val intent = Intent(context,VideoPreviewActivity::class.java)
            intent.putExtra(KEY_URI,uri)
            context.startActivity(intent)
        }
        const val KEY_URI = "key_uri"
    }

    var player:ExoPlayer? = null
    override fun initView(savedInstanceState: Bundle?) {
        initPlayer()
        mDatabind.click = ProxyClick()

        Coil.imageLoader(mDatabind.toolbar.backBtn.context)
            .enqueue(ImageRequest.Builder(mDatabind.toolbar.backBtn.context).data(R.drawable.ic_video_preview_back).target(mDatabind.toolbar.backBtn).build())


        setStatusBarTopPadding(mDatabind.toolbar.toolBarLayout)
        val uri = intent.getStringExtra(KEY_URI)
        // A missing extra becomes an empty string, so a media item is still built and prepared
        // rather than skipped.
        loadMedia(uri?:"")
    }
    inner class ProxyClick : CommonBackOnClick {
        override fun onClickBack() {
            finish()
        }
    }

    private fun initPlayer(){
        // Guard stops a second call from building another player and rebinding the view.
        if (player != null){
            return
        }
        // The controller's rewind and fast-forward buttons each jump 5000 ms.
        player = SimpleExoPlayer.Builder(this)
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(5000)
            .build()
            .also {
                mDatabind.playerView.setUseController(true)
                mDatabind.playerView.player = it
                it.playWhenReady = true
                it.repeatMode = Player.REPEAT_MODE_ALL  // 设置循环播放
            }
    }

    private fun loadMedia(url:String) {
        val source = buildMediaSource(url)
        player?.apply {
            setMediaSource(source)
            prepare()
        }
    }

    /**
     * The player is stopped and its items cleared before release. The view's player is then set to
     * null so the view no longer points at the released instance.
     */
    private fun releasePlayer() {
        player?.let {
            it.seekToDefaultPosition()
            it.stop()
            it.clearMediaItems()
            it.release()
        }
        player = null
        mDatabind.playerView.player = null
    }

    private fun buildMediaSource(uri:String): MediaSource {
        val media = MediaItem.fromUri(uri)
        return DefaultMediaSourceFactory(this).createMediaSource(media)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_preview
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

}
