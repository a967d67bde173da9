/*
 * Records microphone audio through one process-wide MediaRecorder and reports its lifecycle and
 * elapsed time to a RecordTaskCallback. RecordConfig.Builder collects the output path, format,
 * sample rate, channels, a length limit and the report interval. start() sets up and starts the
 * recorder. A main-looper Runnable then reports the elapsed ms every maxDuration ms and stops the
 * recording once totalDuration is reached. Elapsed time is the time recorded before the last pause
 * plus the time since the last start or resume, so pauses are not counted.
 */
package com.faceunity.core

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File

interface RecordTaskCallback {
    fun onRecordStart(voiceFile: File)
    fun onRecordProgress(maxAmplitude: Long)
    fun onRecording()
    fun onRecordComplete()
    fun onRecordPaused()
    fun onRecordStop(voiceFile: File?)
    fun onError(error: Throwable)
}

/**
 * encoder is a MediaRecorder.OutputFormat; totalDuration ends the recording (0: no limit);
 * maxDuration is the progress interval in ms.
 */
class RecordConfig private constructor(
    val outputPath: String,
    val encoder: Int,
    val sampleRate: Int,
    val channels: Int,
    val totalDuration: Int,
    val maxDuration: Int
) {
    class Builder {
        private var outputPath = ""
        private var encoder = MediaRecorder.OutputFormat.DEFAULT
        /**
         * 0 keeps the recorder's default sampling rate, because start() sets the rate only when it
         * is positive.
         */
        private var sampleRate = 0
        private var channels = 1
        private var totalDuration = 0
        private var maxDuration = 1000

        fun setOutputPath(path: String) = apply { outputPath = path }
        fun setEncoder(encoder: Int) = apply { this.encoder = encoder }
        fun setSampleRate(sampleRate: Int) = apply { this.sampleRate = sampleRate }
        fun setChannels(channels: Int) = apply { this.channels = channels }
        fun setTotalDuration(duration: Int) = apply { totalDuration = duration }
        fun setMaxDuration(duration: Int) = apply { maxDuration = duration }
        fun build() = RecordConfig(outputPath, encoder, sampleRate, channels, totalDuration, maxDuration)
    }
}

/**
 * The one recorder of the process. Progress reports the recorded time in ms.
 */
class SoundRecorder private constructor() {
    private var recorder: MediaRecorder? = null
    private var callback: RecordTaskCallback? = null
    private var config: RecordConfig? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * startedAt is the elapsedRealtime of the last start or resume; recordedBefore is the ms
     * recorded before that moment; paused tells whether the time since startedAt counts.
     */
    private var startedAt = 0L
    private var recordedBefore = 0L
    private var paused = false

    /**
     * True from a successful start() until stop() or release(); a paused recording still counts as
     * recording.
     */
    val isRecording: Boolean
        get() = recorder != null

    private val progressTick = object : Runnable {
        override fun run() {
            val cfg = config ?: return
            val elapsed = elapsed()
            callback?.onRecordProgress(elapsed)
            // Example: with totalDuration 60000 and maxDuration 1000, the first tick at or after
            // 60000 ms recorded calls onRecordComplete, then stop() calls onRecordStop.
            if (cfg.totalDuration > 0 && elapsed >= cfg.totalDuration) {
                callback?.onRecordComplete()
                stop()
            } else {
                handler.postDelayed(this, cfg.maxDuration.toLong())
            }
        }
    }

    /**
     * Example: 3000 ms recorded before a pause and a resume 500 ms ago give 3500; while paused,
     * the result stays at 3000.
     */
    private fun elapsed(): Long =
        recordedBefore + if (paused) 0 else SystemClock.elapsedRealtime() - startedAt

    fun setCallback(callback: RecordTaskCallback) {
        this.callback = callback
    }

    fun start(config: RecordConfig) {
        val mr = MediaRecorder()
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC)
            mr.setOutputFormat(config.encoder)
            mr.setAudioEncoder(
                if (config.encoder == MediaRecorder.OutputFormat.DEFAULT) MediaRecorder.AudioEncoder.DEFAULT
                else MediaRecorder.AudioEncoder.AAC
            )
            if (config.sampleRate > 0) {
                mr.setAudioSamplingRate(config.sampleRate)
            }
            mr.setAudioChannels(config.channels)
            mr.setOutputFile(config.outputPath)
            mr.prepare()
            mr.start()
        } catch (e: Throwable) {
            // A failed setup releases the half-built recorder and rethrows; the fields below are
            // set only after the recorder has started.
            mr.release()
            throw e
        }
        recorder = mr
        this.config = config
        startedAt = SystemClock.elapsedRealtime()
        recordedBefore = 0
        paused = false
        callback?.onRecordStart(File(config.outputPath))
        callback?.onRecording()
        handler.postDelayed(progressTick, config.maxDuration.toLong())
    }

    fun pause() {
        val mr = recorder ?: return
        if (paused) return
        mr.pause()
        // Runs while paused is still false, so the running stretch is added before time stops
        // counting.
        recordedBefore = elapsed()
        paused = true
        handler.removeCallbacks(progressTick)
        callback?.onRecordPaused()
    }

    fun resume() {
        val mr = recorder ?: return
        if (!paused) return
        mr.resume()
        startedAt = SystemClock.elapsedRealtime()
        paused = false
        callback?.onRecording()
        handler.postDelayed(progressTick, config!!.maxDuration.toLong())
    }

    fun stop() {
        val mr = recorder ?: return
        handler.removeCallbacks(progressTick)
        // Cleared before MediaRecorder.stop, so isRecording turns false even if stop throws;
        // finally still releases the recorder, and the exception then skips onRecordStop.
        recorder = null
        try {
            mr.stop()
        } finally {
            mr.release()
        }
        // config stays set after stop, so the file of the last recording is reported.
        callback?.onRecordStop(config?.let { File(it.outputPath) })
    }

    fun release() {
        handler.removeCallbacks(progressTick)
        recorder?.release()
        recorder = null
        // Also drops the callback, so a later start() reports nothing until setCallback is called
        // again.
        callback = null
    }

    companion object {
        private val instance = SoundRecorder()

        fun get(): SoundRecorder = instance
    }
}
