/*
 * Wraps one media engine and at most one media player, which play a URL onto a TextureView and
 * report what happens through handlers the caller supplies. The constructor creates the engine.
 * createMediaPlayer must run before the other player calls do anything, since each goes through
 * the nullable mediaPlayer field. The player's audio, video and event callbacks forward to the
 * handler fields, which are read at call time, so the caller can swap handlers at any point. Video
 * size changes and load results are reposted to the main thread through mainHandler. releasePlayer
 * detaches everything and destroys the player.
 */
package com.dalvetro.player_kit.player

import android.app.Application
import android.graphics.Matrix
import android.os.Handler
import android.util.Log
import android.view.TextureView
import com.dalvetro.live_engine.entity.EngineProfile
import com.dalvetro.live_engine.entity.VideoConfigPreset
import com.dalvetro.player_kit.MediaEngine
import com.dalvetro.player_kit.callback.IMediaPlayerAudioHandler
import com.dalvetro.player_kit.callback.IMediaPlayerEventHandler
import com.dalvetro.player_kit.callback.IMediaPlayerLoadResourceCallback
import com.dalvetro.player_kit.callback.IMediaPlayerVideoHandler
import com.dalvetro.player_kit.callback.MediaPlayerEventHandler
import com.dalvetro.player_kit.constants.ErrorCode
import com.dalvetro.player_kit.constants.MediaPlayerNetworkEvent
import com.dalvetro.player_kit.constants.MediaPlayerState
import com.dalvetro.player_kit.constants.ScaleMode
import com.dalvetro.player_kit.constants.VideoFrameFormat
import com.dalvetro.player_kit.entity.AudioFrameParam
import com.dalvetro.player_kit.entity.VideoFrameParam
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * Creating an instance creates and configures the engine at once, so construction fails if engine
 * creation fails.
 */
class MediaPlayerHelper(application: Application, appID: Long, appSign: String) {

    companion object {
        const val TAG: String = "MediaPlayerHelper"
    }

    private var eventHandler: MediaPlayerEventHandler? = null
    private var videoHandler: IMediaPlayerVideoHandler? = null
    private var audioHandler: IMediaPlayerAudioHandler? = null
    private lateinit var mediaEngine: MediaEngine
    /**
     * Bound to the application's main looper, so posted blocks reach the caller's handlers on the
     * UI thread; releasePlayer clears its queue.
     */
    private val mainHandler: Handler = Handler(application.mainLooper)
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by startPlay and read by the load callback, which logs the time from starting a load to
     * starting playback.
     */
    private var startTime: Long = 0

    init {
        initLiveEngine(application, appID, appSign)
    }

    /**
     * Only FULL changes the view; any other mode leaves the current transform as it is.
     */
    fun adjustCanvas(canvas: TextureView, scaleMode: ScaleMode) {
        when (scaleMode) {
            ScaleMode.FULL -> {
                applyFullScreen(canvas)
            }
            else -> {}
        }
    }

    /**
     * Scales evenly about the view's centre, so when the video is made to cover the view, the
     * overflow is cropped equally from both edges.
     */
    private fun applyFullScreen(view: TextureView) {
        val vw = view.width.toFloat()
        val vh = view.height.toFloat()
        val scale: Float = getAdjustScale(vh, vw)
        val matrix = Matrix()
        matrix.postScale(scale, scale, vw / 2, vh / 2)
        view.setTransform(matrix)
        view.postInvalidate()
        Log.i(TAG, "adjustFull scale: $scale")
    }


    /**
     * Fits the video inside the canvas using the smaller of the two ratios, then returns the
     * factor that grows that fitted size until it also covers the other dimension.
     */
    private fun getAdjustScale(canvasHeight: Float, canvasWidth: Float): Float {
        var finalScale = 0.0f
        var finalVideoWidth = 0.0f
        var finalVideoHeight = 0.0f
        val videoWidth: Float = mediaPlayer?.videoWidth?.toFloat() ?: 0.0f
        val videoHeight = mediaPlayer?.videoHeight?.toFloat() ?: 0.0f
        val sx: Float = canvasWidth / videoWidth
        val sy: Float = canvasHeight / videoHeight
        // Example: canvas 1080 wide and 1920 high, video 1920x1080, gives sx 0.5625 and sy about
        // 1.78. The first branch fits the height to 607.5, and the scale is 1920 / 607.5, about
        // 3.16. With no player or a video size of 0, both ratios are infinite (or NaN when the
        // canvas is also 0). Neither comparison then holds, and the result is 1.
        if (sx < sy) {
            finalVideoWidth = videoWidth * sx
            finalVideoHeight = videoHeight * sx
            finalScale = canvasHeight / finalVideoHeight
        } else if (sx > sy) {
            finalVideoWidth = videoWidth * sy
            finalVideoHeight = videoHeight * sy
            finalScale = canvasWidth / finalVideoWidth
        } else {
            finalVideoWidth = videoWidth * sx
            finalVideoHeight = videoHeight * sy
            finalScale = 1.0f
        }
        Log.i(
            TAG,
            "getAdjustScale finalScale: $finalScale  videoWidth: $videoWidth videoHeight: $videoHeight  sx: $sx sy: $sy   finalVideoWidth: $finalVideoWidth finalVideoHeight: $finalVideoHeight"
        )
        return finalScale
    }


    /**
     * The !! throws NullPointerException if createEngine returns null. The 720p preset is applied
     * to every engine this class creates.
     */
    private fun initLiveEngine(application: Application, appID: Long, appSign: String) {
        Log.d(TAG, "initLiveEngine")
        val profile = EngineProfile().apply {
            this.application = application
            this.appID = appID
            this.appSign = appSign
        }
        mediaEngine = MediaEngine.createEngine(profile)!!
        mediaEngine.setConfig(VideoConfigPreset.PRESET_720P)
        Log.d(TAG, "initLiveEngine mediaEngine: $mediaEngine  profile: $profile")
    }


    /**
     * An existing player is reused, but its settings and all three callbacks are applied again on
     * every call.
     */
    fun createMediaPlayer() {
        Log.d(TAG, "createMediaPlayer mediaPlayer: $mediaPlayer")
        if (mediaPlayer == null) {
            mediaPlayer = MediaEngine.createMediaPlayer()
        }
        mediaPlayer?.setPlayVolume(100)
        mediaPlayer?.setNetWorkBufferThreshold(1000)
        mediaPlayer?.setNetWorkResourceMaxCache(2000, 0)
        mediaPlayer?.setAudioHandler(object : IMediaPlayerAudioHandler {
            override fun onAudioFrame(
                mediaPlayer: MediaPlayer,
                buffer: ByteBuffer,
                size: Int,
                param: AudioFrameParam
            ) {
               // Audio frames are passed on synchronously on the thread the player calls from;
               // they are not reposted.
               audioHandler?.onAudioFrame(mediaPlayer,buffer,size,param)
            }
        })
        mediaPlayer?.setVideoHandler(object : IMediaPlayerVideoHandler {
            override fun onVideoFrame(
                mediaPlayer: MediaPlayer,
                data: Array<out ByteBuffer>,
                dataLength: IntArray,
                param: VideoFrameParam,
                extraInfo: JSONObject?
            ) {
                videoHandler?.onVideoFrame(mediaPlayer,data,dataLength,param,extraInfo)
            }

            override fun onVideoSizeChange(width: Int, height: Int) {
                Log.d(TAG, "onVideoSizeChange  height: $width width: $height")
                // 确保在主线程中执行
                mainHandler.post {
                    videoHandler?.onVideoSizeChange(width, height)
                }
            }
        }, VideoFrameFormat.Unknown)
        mediaPlayer?.setEventHandler(object : IMediaPlayerEventHandler {

            override fun onMediaPlayerNetworkEvent(
                mediaPlayer: MediaPlayer?,
                networkEvent: MediaPlayerNetworkEvent?
            ) {
                Log.d(
                    TAG,
                    "onMediaPlayerNetworkEvent mediaPlayer: $mediaPlayer networkEvent: $networkEvent"
                )
                // eventHandler receives every network event. Only buffer begin and end are also
                // sent to videoHandler.
                eventHandler?.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent)
                when (networkEvent) {
                    MediaPlayerNetworkEvent.BUFFER_BEGIN -> {
                        videoHandler?.onBufferBegin()
                    }
                    MediaPlayerNetworkEvent.BUFFER_ENDED -> {
                        videoHandler?.onBufferEnd()
                    }
                    else -> {}
                }
            }

            override fun onMediaPlayerStateUpdate(
                mediaPlayer: MediaPlayer?,
                state: MediaPlayerState?,
                errorCode: Int
            ) {
                Log.d(
                    TAG,
                    "onMediaPlayerStateUpdate mediaPlayer: $mediaPlayer state: $state errorCode: $errorCode"
                )
                eventHandler?.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode)
                // An error code takes precedence over the state, so videoHandler gets only
                // onPlayerError in that case. Otherwise NO_PLAY maps to onPlayStop and PLAY_ENDED
                // maps to onPlayEnd, and any other state reaches eventHandler only.
                if (ErrorCode.isMediaPlayerError(errorCode)) {
                    Log.d(TAG, "onPlayerError errorCode: $errorCode")
                    videoHandler?.onPlayerError(errorCode)
                } else {
                    when {
                        state === MediaPlayerState.NO_PLAY -> {
                            Log.d(TAG, "onPlayStop errorCode: $errorCode")
                            videoHandler?.onPlayStop(errorCode)
                        }
                        state === MediaPlayerState.PLAY_ENDED -> {
                            Log.d(TAG, "PLAY_ENDED 播放结束 errorCode: $errorCode")
                            videoHandler?.onPlayEnd()
                        }
                        else -> {}
                    }
                }

            }

        })
        Log.d(TAG, "createMediaPlayer mediaPlayer: $mediaPlayer")


    }

    fun enableRepeat(enabled: Boolean) {
        mediaPlayer?.enableRepeat(enabled)
    }

    /**
     * True only between createMediaPlayer and releasePlayer.
     */
    fun isAvailable(): Boolean {
        return mediaPlayer != null
    }

    fun isPlaying(): Boolean {
        // Unlike the other wrappers, this throws NullPointerException when no player exists.
        val isPlaying = mediaPlayer?.isPlaying!!
        Log.d(TAG, "isPlaying: $isPlaying")
        return isPlaying
    }

    fun pause() {
        Log.d(TAG, "pause")
        mediaPlayer?.pause()
    }

    /**
     * The order matters. Clearing the queue first stops size-change and load-result blocks that
     * are already posted from reaching handlers. The player is stopped and detached from the
     * canvas and every callback before it is destroyed.
     */
    fun releasePlayer() {
        Log.d(TAG, "releasePlayer  MediaPlayerHelper：$this mediaPlayer: $mediaPlayer")
        // 清除 Handler 中待执行的回调
        mainHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.setPlayerCanvas(null)
        mediaPlayer?.setEventHandler(null)
        mediaPlayer?.setAudioHandler(null)
        mediaPlayer?.setVideoHandler(null, VideoFrameFormat.Unknown)
        // Only the event handler field is cleared. The video and audio handler fields stay set and
        // serve a player created later.
        setPlayerEventHandler(null)
        // 释放 MediaPlayer 实例
        MediaEngine.destroyMediaPlayer(mediaPlayer)
        // Clearing the field lets a later createMediaPlayer build a fresh player and makes the
        // wrappers no-ops in the meantime.
        mediaPlayer = null
    }

    fun resume() {
        Log.d(TAG, "resume")
        mediaPlayer?.resume()
    }

    fun setPlayerAudioHandler(audioHandler: IMediaPlayerAudioHandler?) {
        this.audioHandler = audioHandler
    }

    /**
     * Has no effect before createMediaPlayer; passing null detaches the view from the player.
     */
    fun setPlayerCanvas(canvas: TextureView?) {
        mediaPlayer?.setPlayerCanvas(canvas)
    }

    fun setPlayerEventHandler(eventHandler: MediaPlayerEventHandler?) {
        Log.d(TAG, "setEventHandler eventHandler:$eventHandler")
        this.eventHandler = eventHandler
    }

    fun setPlayerVideoHandler(videoHandler: IMediaPlayerVideoHandler?) {
        this.videoHandler = videoHandler
    }


    /**
     * Does nothing without a player. Loading is asynchronous: the result is handled on the main
     * thread, where code 0 starts playback and fires onPlayStart, and any other code goes to
     * onPlayerError.
     */
    fun startPlay(url: String) {
        Log.d(TAG, "startPlay url：$url")
        mediaPlayer?.loadResource(url, object : IMediaPlayerLoadResourceCallback {
            override fun onLoadResourceCallback(errorcode: Int) {
                mainHandler.post {
                    if (errorcode == 0) {
                        Log.d(TAG, "onLoadResourceCallback: success")
                        // Reads the field when the block runs, so a release before the load
                        // finishes skips the start; onPlayStart is still sent.
                        mediaPlayer?.start()
                        val curtime = System.currentTimeMillis()
                        Log.d(TAG, "onPlayStart 播放视频第一帧用时：${curtime - startTime}")
                        videoHandler?.onPlayStart()
                    } else {
                        Log.d(TAG, "onLoadResourceCallback: errorcode = $errorcode")
                        videoHandler?.onPlayerError(errorcode)
                    }
                }

            }
        })
        // Recorded after loadResource returns. When startPlay runs on the main thread, the posted
        // result block cannot run before this assignment.
        startTime = System.currentTimeMillis()
    }

    /**
     * Keeps the player and its callbacks, so startPlay can be called again; only releasePlayer
     * frees it.
     */
    fun stopPlay() {
        Log.d(TAG, "stopPlay")
        mediaPlayer?.stop()
    }


}
