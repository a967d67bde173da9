package com.faceunity.core

import com.dalvetro.sound.qy_sound_plugin.proto.AudioProto.AudioFormat
import com.dalvetro.sound.qy_sound_plugin.proto.SoundPlayTask.PBPlayTask
import com.dalvetro.sound.qy_sound_plugin.proto.SoundRecordTask.PBRecordTask

enum class TaskType {
    PLAY,
    RECORD
}

/**
 * A play or record task of the sound plugin; progress runs from 0.0 to 1.0.
 */
abstract class SoundTask(val taskId: String, val type: TaskType) {
    var progress: Double = 0.0
        private set

    fun updateProgress(progress: Double) {
        this.progress = progress
    }
}

/**
 * duration is the progress feedback interval in ms; a negative repeatCount loops forever.
 */
class PlayTask private constructor(
    taskId: String,
    val path: String,
    val repeatCount: Int,
    val duration: Int
) : SoundTask(taskId, TaskType.PLAY) {
    companion object {
        fun create(task: PBPlayTask): PlayTask =
            PlayTask(task.taskID, task.source, task.loopCount, task.feedbackInterval)
    }
}

/**
 * totalDuration is the longest recording in ms, maxDuration the progress feedback interval in ms.
 */
class RecordTask private constructor(
    taskId: String,
    val filePath: String,
    val audioFormat: AudioFormat,
    val sampleRate: Int,
    val totalDuration: Int,
    val maxDuration: Int
) : SoundTask(taskId, TaskType.RECORD) {
    val channels: Int = 1

    companion object {
        fun create(task: PBRecordTask): RecordTask = RecordTask(
            task.taskID, task.path, task.format, task.sampleRate,
            task.maxRecordDuration, task.feedbackInterval
        )
    }
}
