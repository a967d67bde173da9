/*
 * Plays one sound at a time through MediaPlayer and reports its state and progress to a
 * PlayTaskCallback. PlayConfig.Builder gathers the source, the looping flag and the report
 * interval. play() discards any earlier player, prepares the new one asynchronously and starts it
 * once it is prepared. While the sound plays, a Runnable on a main-looper Handler reports position
 * and length every interval ms. Pause, completion, error, stop and release all cancel that
 * Runnable.
 */
package com.faceunity.core

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

interface PlayTaskCallback {
    fun onProgress(currentPosition: Long, duration: Long)
    fun onPlaying()
    fun onStopped()
    fun onPaused()
    fun onError(error: Throwable)
}

/**
 * Either assetPath (read through context's assets) or filePath is played; duration is the progress
 * interval in ms.
 */
class PlayConfig private constructor(
    val context: Context?,
    val assetPath: String?,
    val filePath: String?,
    val looping: Boolean,
    val duration: Int
) {
    class Builder {
        private var context: Context? = null
        private var assetPath: String? = null
        private var filePath: String? = null
        private var looping = false
        private var duration = 1000

        fun setContext(context: Context) = apply { this.context = context }
        fun setAssetPath(path: String) = apply { assetPath = path }
        fun setFilePath(path: String) = apply { filePath = path }
        fun setLooping(looping: Boolean) = apply { this.looping = looping }
        fun setDuration(duration: Int) = apply { this.duration = duration }
        fun build() = PlayConfig(context, assetPath, filePath, looping, duration)
    }
}

class SoundPlayer {
    private var player: MediaPlayer? = null
    private var callback: PlayTaskCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds between progress reports, taken from PlayConfig.duration by each play().
     */
    private var interval = 1000L

    private val progressTick = object : Runnable {
        override fun run() {
            val mp = player ?: return
            if (mp.isPlaying) {
                callback?.onProgress(mp.currentPosition.toLong(), mp.duration.toLong())
            }
            // Reschedules even while not playing, so reports pick up again once isPlaying turns
            // true; only removeCallbacks or a null player ends the loop.
            handler.postDelayed(this, interval)
        }
    }

    fun setCallback(callback: PlayTaskCallback) {
        this.callback = callback
    }

    fun play(config: PlayConfig) {
        // Drops the previous player and its pending report first, so one SoundPlayer never plays
        // two sounds at once.
        release()
        interval = config.duration.toLong()
        val mp = MediaPlayer()
        player = mp
        if (config.assetPath != null) {
            // assetPath is used whenever it is set, even if filePath is set too; an asset source
            // needs a context, or the !! throws.
            config.context!!.assets.openFd(config.assetPath).use {
                mp.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
        } else {
            mp.setDataSource(config.filePath)
        }
        mp.isLooping = config.looping
        mp.setOnCompletionListener {
            handler.removeCallbacks(progressTick)
            callback?.onStopped()
        }
        mp.setOnErrorListener { _, what, extra ->
            handler.removeCallbacks(progressTick)
            callback?.onError(IllegalStateException("MediaPlayer error what=$what extra=$extra"))
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            true
        }
        mp.setOnPreparedListener {
            it.start()
            callback?.onPlaying()
            // The first report comes one interval after start, e.g. at 1000 ms with the default
            // duration.
            handler.postDelayed(progressTick, interval)
        }
        mp.prepareAsync()
    }

    fun pause() {
        val mp = player ?: return
        if (mp.isPlaying) {
            mp.pause()
            handler.removeCallbacks(progressTick)
            callback?.onPaused()
        }
    }

    fun resume() {
        val mp = player ?: return
        if (!mp.isPlaying) {
            mp.start()
            callback?.onPlaying()
            handler.postDelayed(progressTick, interval)
        }
    }

    fun stop() {
        val mp = player ?: return
        handler.removeCallbacks(progressTick)
        if (mp.isPlaying) {
            mp.stop()
        }
        release()
    }

    fun release() {
        handler.removeCallbacks(progressTick)
        player?.release()
        player = null
    }
}
