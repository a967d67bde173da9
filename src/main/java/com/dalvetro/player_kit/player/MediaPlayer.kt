/*
 * Wraps one ZegoMediaPlayer and translates calls, callbacks and enums between the SDK types and
 * the kit's own types, mapping each enum through its value(). The wrapped player is nullable.
 * destroy releases it through the engine and clears it. After that, every method becomes a no-op,
 * the getters return defaults, and load and seek callbacks are never invoked. Each forwarded
 * callback first checks that the reporting SDK player is the one currently wrapped, so events from
 * other players, or arriving after destroy, are dropped. Decoded frame sizes are tracked in
 * videoWidth and videoHeight, so the video handler hears only about size changes. stop and destroy
 * reset them.
 */
package com.dalvetro.player_kit.player

import android.view.TextureView
import com.dalvetro.player_kit.callback.IMediaPlayerAudioHandler
import com.dalvetro.player_kit.callback.IMediaPlayerEventHandler
import com.dalvetro.player_kit.callback.IMediaPlayerLoadResourceCallback
import com.dalvetro.player_kit.callback.IMediaPlayerSeekToCallback
import com.dalvetro.player_kit.callback.IMediaPlayerVideoHandler
import com.dalvetro.player_kit.constants.AudioChannel
import com.dalvetro.player_kit.constants.AudioSampleRate
import com.dalvetro.player_kit.constants.MediaPlayerNetworkEvent
import com.dalvetro.player_kit.constants.MediaPlayerState
import com.dalvetro.player_kit.constants.VideoFrameFormat
import com.dalvetro.player_kit.constants.ViewMode
import com.dalvetro.player_kit.entity.AudioFrameParam
import com.dalvetro.player_kit.entity.VideoFrameParam
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoVideoFrameParam
import java.nio.ByteBuffer
import org.json.JSONObject

class MediaPlayer(_mediaPlayer: ZegoMediaPlayer) {
    /**
     * Nullable so that destroy can detach it; every public method reaches the SDK through ?. on
     * this field.
     */
    private var mediaPlayer: ZegoMediaPlayer? = _mediaPlayer

    /**播放时视频的宽度*/
    var videoWidth = 0

    /**播放时视频的高度*/
    var videoHeight = 0

    /**
     * Synchronized with resetVideoSize, so a frame callback and stop or destroy on another thread
     * cannot interleave the two field writes. It fires only on a change: three 1280x720 frames
     * give a single onVideoSizeChange(720, 1280), with height first.
     */
    @Synchronized
    private fun notifyVideoSizeChange(
        height: Int, width: Int,
        callback: IMediaPlayerVideoHandler?
    ) {
        if (videoHeight != height || videoWidth != width) {
            videoHeight = height
            videoWidth = width
            if (callback != null) {
                callback.onVideoSizeChange(height, width)
            }
        }
    }

    private fun notifyLoadResource(
        callback: IMediaPlayerLoadResourceCallback?,
        errorCode: Int
    ) {
        if (callback != null) {
            callback.onLoadResourceCallback(errorCode)
        }
    }

    /**
     * Takes the SDK's own callback type, unlike notifyLoadResource, so loadResourceFromMediaData
     * callers implement the SDK interface directly.
     */
    private fun notifyLoadResourceFromMediaData(
        callback: IZegoMediaPlayerLoadResourceCallback?,
        errorCode: Int
    ) {
        callback?.onLoadResourceCallback(errorCode)
    }

    private fun notifyLoadResourceWithPosition(
        callback: IZegoMediaPlayerLoadResourceCallback?,
        errorCode: Int
    ) {
        callback?.onLoadResourceCallback(errorCode)
    }

    /**
     * Zeroing makes the next decoded frame count as a size change, so the handler is told the size
     * again after a restart.
     */
    @Synchronized
    private fun resetVideoSize() {
        videoWidth = 0
        videoHeight = 0
    }

    /** 销毁方法 */
    fun destroy(engine: ZegoExpressEngine) {
        // The SDK player is destroyed before the field is nulled. Handlers still registered on it
        // then compare against null and forward nothing.
        engine.destroyMediaPlayer(mediaPlayer)
        resetVideoSize()
        mediaPlayer = null
    }

    /** 设置在播放结束时循环播放 */
    fun enableRepeat(enable: Boolean) {
        mediaPlayer?.enableRepeat(enable)
    }

    /** 获取当前播放器的播放状态 */
    val currentState: MediaPlayerState get() = mediaPlayer?.currentState?.value()?.let {
        MediaPlayerState.getMediaPlayerState(
            it    )
    } ?: MediaPlayerState.getMediaPlayerState(-1)

    /** 获取媒体播放音量 */
    val playVolume: Int get() = mediaPlayer?.playVolume ?: 0

    /** 获取播放总时长 */
    val totlaDuration: Long get() = mediaPlayer?.totalDuration ?: 0

    /** 获取播放状态 */
    val isPlaying: Boolean
        get() {
            val state = currentState
            // True only for PLAYING; paused and every other state count as not playing.
            return state == MediaPlayerState.PLAYING
        }

    /** load资源 */
    fun loadResource(path: String, callback: IMediaPlayerLoadResourceCallback?) {
        // After destroy the call is skipped and callback never fires, so callers must not wait on
        // it.
        this.mediaPlayer?.loadResource(path) { errorCode ->
            notifyLoadResource(callback, errorCode)
        }
    }

    /**
     * 从 MediaData 加载资源。
     **/
    fun loadResourceFromMediaData(
        mediaData: ByteArray,
        position: Long, callback: IZegoMediaPlayerLoadResourceCallback?
    ) {
        mediaPlayer?.loadResourceFromMediaData(mediaData, position) { errorCode ->
            notifyLoadResourceFromMediaData(callback, errorCode)
        }
    }

    /**
     * 根据指定路径加载媒体资源。
     *
     * @param path 媒体资源路径。
     * @param position 设置资源起始播放位置。
     *
     **/
    fun loadResourceWithPosition(
        path: String, position: Long,
        callback: IZegoMediaPlayerLoadResourceCallback?
    ) {
        // Like loadResourceFromMediaData, this passes the SDK callback type through, not the kit's
        // interface.
        mediaPlayer?.loadResourceWithPosition(path, position) { errorCode ->
            notifyLoadResourceWithPosition(callback, errorCode)
        }
    }

    /** 设置本地是否静音 */
    fun muteLocal(mute: Boolean) {
        mediaPlayer?.muteLocal(mute)
    }

    /** 暂停播放 */
    fun pause() {
        mediaPlayer?.pause()
    }

    /** 恢复播放 */
    fun resume() {
        mediaPlayer?.resume()
    }

    /** 拖动进度条 seek 到指定位置 */
    fun seekTo(time: Long, callback: IMediaPlayerSeekToCallback?) {
        mediaPlayer?.seekTo(time) { errorCode ->
            notifySeekTo(callback, errorCode)
        }
    }

    /**
     * A null callback means the seek result is dropped.
     */
    private fun notifySeekTo(callback: IMediaPlayerSeekToCallback?, errorCode: Int) {
        callback?.onSeekToTimeCallback(errorCode)
    }

    /** 设置回调音频数据 */
    fun setAudioHandler(handler: IMediaPlayerAudioHandler?) {
        if (handler == null) {
            mediaPlayer?.setAudioHandler(null)
        } else {
            // The lambda reads the field at each frame, so frames stop reaching the handler after
            // destroy. Each frame gets a fresh AudioFrameParam, with sample rate and channel
            // mapped through value().
            mediaPlayer?.setAudioHandler { mp, data, dataLength, param ->
                if (mediaPlayer == mp) {
                    handler.onAudioFrame(
                        this,
                        data,
                        dataLength,
                        AudioFrameParam().apply {
                            sampleRate =
                                AudioSampleRate.getMYAudioSampleRate(param.sampleRate.value())
                            channel = AudioChannel.getMYAudioChannel(param.channel.value())
                        }
                    )
                }
            }
        }
    }

    /** 设置事件监听器 */
    fun setEventHandler(handler: IMediaPlayerEventHandler?) {
        if (handler == null) {
            mediaPlayer?.setEventHandler(null)
        } else {
            // null clears the SDK handler. Otherwise every override checks player identity before
            // forwarding, and names this wrapper as the source.
            mediaPlayer?.setEventHandler(object : IZegoMediaPlayerEventHandler() {
                override fun onMediaPlayerFrequencySpectrumUpdate(
                    mediaPlayer: ZegoMediaPlayer?,
                    spectrum: FloatArray?
                ) {
                    if (this@MediaPlayer.mediaPlayer == mediaPlayer) {
                        handler.onMediaPlayerFrequencySpectrumUpdate(
                            this@MediaPlayer,
                            spectrum
                        )
                    }
                }

                override fun onMediaPlayerNetworkEvent(
                    mediaPlayer: ZegoMediaPlayer,
                    networkEvent: ZegoMediaPlayerNetworkEvent
                ) {
                    if (this@MediaPlayer.mediaPlayer == mediaPlayer) {
                        handler.onMediaPlayerNetworkEvent(
                            this@MediaPlayer,
                            MediaPlayerNetworkEvent.getMediaPlayerNetworkEvent(networkEvent.value())
                        )
                    }
                }

                override fun onMediaPlayerPlayingProgress(
                    mediaPlayer: ZegoMediaPlayer,
                    millisecond: Long
                ) {
                    if (this@MediaPlayer.mediaPlayer == mediaPlayer) {
                        handler.onMediaPlayerPlayingProgress(this@MediaPlayer, millisecond)
                    }
                }

                override fun onMediaPlayerRecvSEI(
                    mediaPlayer: ZegoMediaPlayer,
                    data: ByteArray
                ) {
                    if (this@MediaPlayer.mediaPlayer == mediaPlayer) {
                        handler.onMediaPlayerRecvSEI(this@MediaPlayer, data)
                    }
                }

                override fun onMediaPlayerSoundLevelUpdate(
                    mediaPlayer: ZegoMediaPlayer,
                    soundLevel: Float
                ) {
                    if (this@MediaPlayer.mediaPlayer == mediaPlayer) {
                        handler.onMediaPlayerSoundLevelUpdate(
                            this@MediaPlayer,
                            soundLevel
                        )
                    }
                }

                override fun onMediaPlayerStateUpdate(
                    mediaPlayer: ZegoMediaPlayer,
                    state: ZegoMediaPlayerState,
                    errorCode: Int
                ) {
                    if (this@MediaPlayer.mediaPlayer == mediaPlayer) {
                        // The state is mapped through its value(); errorCode passes through
                        // unchanged.
                        handler.onMediaPlayerStateUpdate(
                            this@MediaPlayer, MediaPlayerState.getMediaPlayerState(
                                state.value()
                            ), errorCode
                        )
                    }
                }
            })
        }
    }

    /** 设置网络缓冲阈值 */
    fun setNetWorkBufferThreshold(threshold: Int) {
        mediaPlayer?.setNetWorkBufferThreshold(threshold)
    }

    /** 设置网络资源最大缓存 */
    fun setNetWorkResourceMaxCache(maxSize: Int, maxCount: Int) {
        mediaPlayer?.setNetWorkResourceMaxCache(maxSize, maxCount)
    }

    /** 设置播放速度 */
    fun setPlaySpeed(speed: Float) {
        mediaPlayer?.setPlaySpeed(speed)
    }

    /** 设置播放音量 */
    fun setPlayVolume(volume: Int) {
        mediaPlayer?.setPlayVolume(volume)
    }

    /** 设置视图容器，填 null 时清除视图 */
    fun setPlayerCanvas(view: TextureView?) {
        // A null view clears rendering. Otherwise the view is wrapped in a canvas with its default
        // view mode.
        if (view == null) {
            mediaPlayer?.setPlayerCanvas(null)
        } else {
            mediaPlayer?.setPlayerCanvas(ZegoCanvas(view))
        }
    }

    /** 设置播放器渲染视图容器 */
    fun setPlayerCanvas(view: TextureView?, viewMode: ViewMode) {
        // This overload has no null branch: it builds a ZegoCanvas from view as given and sets
        // viewMode mapped through value().
        mediaPlayer?.let { player ->
            val canvas = ZegoCanvas(view)
            canvas.viewMode = ZegoViewMode.getZegoViewMode(viewMode.value())
            player.setPlayerCanvas(canvas)
        }
    }

    /** 设置播放进度回调间隔 */
    fun setProgressInterval(interval: Long) {
        mediaPlayer?.setProgressInterval(interval)
    }

    /** 设置回调已解码的视频数据, 用于自渲染 */
    fun setVideoHandler(handler: IMediaPlayerVideoHandler?, format: VideoFrameFormat) {
        // The format is mapped before the null check, so clearing the handler still hands the SDK
        // a format.
        val zegoVideoFrameFormat = ZegoVideoFrameFormat.getZegoVideoFrameFormat(format.value())

        if (handler == null) {
            mediaPlayer?.setVideoHandler(null, zegoVideoFrameFormat)
        } else {
            mediaPlayer?.setVideoHandler(object : IZegoMediaPlayerVideoHandler() {
                override fun onVideoFrame(
                    mediaPlayer: ZegoMediaPlayer,
                    data: Array<out ByteBuffer>,
                    dataLength: IntArray,
                    param: ZegoVideoFrameParam
                ) {
                    // The overload without extraInfo takes the same path, with extraInfo set to
                    // null.
                    notifyVideoFrame(mediaPlayer, data, dataLength, param, null)
                }

                override fun onVideoFrame(
                    mediaPlayer: ZegoMediaPlayer,
                    data: Array<out ByteBuffer>,
                    dataLength: IntArray,
                    param: ZegoVideoFrameParam,
                    extraInfo: JSONObject?
                ) {
                    notifyVideoFrame(mediaPlayer, data, dataLength, param, extraInfo)
                }

                private fun notifyVideoFrame(
                    zegoPlayer: ZegoMediaPlayer,
                    data: Array<out ByteBuffer>,
                    dataLength: IntArray,
                    param: ZegoVideoFrameParam,
                    extraInfo: JSONObject?
                ) {
                    if (this@MediaPlayer.mediaPlayer == zegoPlayer) {
                        // A new VideoFrameParam is built for every frame. The data buffers and
                        // lengths go on exactly as the SDK delivered them.
                        val frameParam = VideoFrameParam().apply {
                            this.format =
                                VideoFrameFormat.getMYVideoFrameFormat(param.format.value())
                            // Copies the first four SDK strides into the fixed four-entry array,
                            // so param.strides must hold at least four entries.
                            for (i in strides.indices) strides[i] = param.strides[i]
                            width = param.width
                            height = param.height
                            rotation = param.rotation
                        }
                        handler.onVideoFrame(
                            this@MediaPlayer,
                            data,
                            dataLength,
                            frameParam,
                            extraInfo
                        )
                        // Runs after onVideoFrame, so the first frame of a new size reaches the
                        // handler before the size change does. For example, a switch from 1280x720
                        // to 1920x1080 delivers that frame first, then onVideoSizeChange(1080,
                        // 1920).
                        notifyVideoSizeChange(param.height, param.width, handler)
                    }
                }
            }, zegoVideoFrameFormat)
        }
    }

    /** 开始播放 */
    fun start() {
        mediaPlayer?.start()
    }

    /** 停止播放 */
    fun stop() {
        mediaPlayer?.stop()
        // Resetting after stop makes the next resource report its size again, even when it matches
        // the previous one.
        resetVideoSize()
    }
}
