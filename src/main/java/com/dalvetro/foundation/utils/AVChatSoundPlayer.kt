/*
 * Plays one looping ring sound at a time through a single shared SoundPool. play stops and unloads
 * any earlier sound, creates the pool on first use, and starts loading the resource. Playback
 * itself starts in the load-complete listener and repeats until stop or release is called. release
 * frees the pool, and the next play builds a new one.
 */
package com.dalvetro.foundation.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.dalvetro.funchat.logger.log.DCLog

/**
 * 接听 / 回铃音播放帮助类
 * */
class AVChatSoundPlayer private constructor() {
    companion object {
        val instance: AVChatSoundPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AVChatSoundPlayer() }
    }

    // 来电或去电响铃
    private var soundPool: SoundPool? = null
    private var loadedSoundId = 0 //播放的声音id
    private var streamId = 0
    fun play(context: Context, id: Int) = synchronized(this) {
        val context = context.applicationContext
        stop()
        if (soundPool == null) {
            val attr = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
            soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attr)
                .build()
            soundPool?.setOnLoadCompleteListener(loadCompleteListener)
        }
        // Loading finishes asynchronously. The stored id is what the listener checks, so a stop
        // before loading completes resets it to 0 and prevents playback.
        loadedSoundId = soundPool?.load(context, id, 1) ?: 0
    }

    /**
     * 监听加载成功，然后立即播放
     * */
    private val loadCompleteListener = SoundPool.OnLoadCompleteListener { pool, _, status ->
        if (loadedSoundId != 0 && status == 0) {
            try {
                // A loop value of -1 repeats the sound without end, at full volume on both
                // channels and normal rate.
                streamId = pool.play(loadedSoundId, 1f, 1f, 1, -1, 1f)
            } catch (e: Exception) {
                DCLog.e("AVChatSoundPlayer", e.toString())
            }
        }
    }

    fun release() {
        stop()
        soundPool?.release()
        // Clearing the field makes the next play create a fresh pool.
        soundPool = null
    }

    /**
     * 停止播放声音，同时卸载已加载的声音
     * */
    fun stop() {
        // The stream is stopped before the sound is unloaded, and each id is reset to 0 so
        // repeated calls do nothing.
        if (streamId != 0) {
            soundPool?.stop(streamId)
            streamId = 0
        }
        if (loadedSoundId != 0) {
            soundPool?.unload(loadedSoundId)
            loadedSoundId = 0
        }
    }
}
