/*
 * Connects Flutter method and event channels to native audio playback and recording. onMethodCall
 * sends each method name to a handler. The handler decodes protobuf or String arguments, tracks
 * tasks in taskMap, keeps one SoundPlayer per play task in playerMap under the same key, and
 * answers through result.success with a ChannelResults payload, failures included. Player and
 * recorder callbacks reach the listener classes, which wrap a PBTaskUpdatePush in a PBChannelEvent
 * and post it to the sink on the main thread. Every recording goes through the shared
 * SoundRecorder.get() instance.
 */
package com.faceunity.core

import android.content.Context
import android.media.MediaRecorder
import android.util.Log
import com.google.protobuf.ByteString
import com.dalvetro.sound.qy_sound_plugin.VolumeChangeHelper
import com.dalvetro.sound.qy_sound_plugin.proto.AudioProto.AudioFormat
import com.dalvetro.sound.qy_sound_plugin.proto.ChannelEvent.PBChannelEvent
import com.dalvetro.sound.qy_sound_plugin.proto.PlayerStateProto.PlayerState2
import com.dalvetro.sound.qy_sound_plugin.proto.SoundPlayTask.PBPlayTask
import com.dalvetro.sound.qy_sound_plugin.proto.SoundRecordTask.PBRecordTask
import com.dalvetro.sound.qy_sound_plugin.proto.TaskUpdate
import com.dalvetro.sound.qy_sound_plugin.utils.ChannelResults
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File

class SoundMethodHandler(context: Context) : MethodCallHandler, EventChannel.StreamHandler {
    private val context = context
    /**
     * Holds every live task keyed by taskId. A repeated taskId overwrites the existing entry.
     */
    private val taskMap = HashMap<String, SoundTask>()
    /**
     * Holds entries only for PLAY tasks. They are removed by stopTask, stopAllPlayingTasks, a
     * failed start, or the player's onStopped callback.
     */
    private val playerMap: HashMap<String, SoundPlayer> = HashMap()
    private var volumeHelper: VolumeChangeHelper? = null
    private var eventSink: EventSink? = null
    /**
     * Posts to the main thread because Flutter event sinks must be called there. The sink is read
     * when the posted block runs, so events sent after onCancel are dropped.
     */
    fun sendFeedback(eventMethod: String, data: ByteString) {
        MainThreadExecutor.post {
            val event = PBChannelEvent.newBuilder().setData(data).setEventMethod(eventMethod).build()
            eventSink?.success(event.toByteArray())
        }
    }

    override fun onListen(arguments: Any?, events: EventSink) {
        // A new VolumeChangeHelper is built around each sink that onListen receives, and onCancel
        // stops it.
        eventSink = events
        volumeHelper = VolumeChangeHelper(context, eventSink)
        volumeHelper!!.start()
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
        if (volumeHelper != null) {
            volumeHelper!!.stop()
        }
        volumeHelper = null
    }

    /**
     * Any throwable that escapes a handler is only logged under tag "Chat", and no reply is sent
     * on result for that call.
     */
    override fun onMethodCall(methodCall: MethodCall, result: Result) {
        try {
            when (methodCall.method) {
                "startPlayTask" -> startPlayTask(methodCall, result)
                "stopTask" -> stopTask(methodCall, result)
                "pauseTask" -> pauseTask(methodCall, result)
                "resumeTask" -> resumeTask(methodCall, result)
                "startRecordTask" -> startRecordTask(methodCall, result)
                "releaseRecorder" -> releaseRecorder(methodCall, result)
                "stopAllPlayingTasks" -> stopAllPlayingTasks(methodCall, result)
                else -> result.notImplemented()
            }
        } catch (throwable: Throwable) {
            Log.d("Chat", "MethodCall error: " + methodCall.method + ", error: " + throwable)
        }
    }

    /**
     * Expects the arguments as a ByteArray holding a serialized PBPlayTask. A bad cast or bad
     * bytes get a parseFailure reply.
     */
    private fun startPlayTask(methodCall: MethodCall, result: Result) {
        var playTask: PBPlayTask? = null
        try {
            playTask = PBPlayTask.parseFrom(methodCall.arguments as ByteArray)
        } catch (throwable: Throwable) {
            result.success(ChannelResults.parseFailure("startPlayTask"))
        }
        // playTask is null only after the parse-failure reply has been sent, so returning here
        // avoids a second reply.
        if (playTask == null) {
            return
        }
        val task = PlayTask.create(playTask)
        val player = SoundPlayer()
        player.setCallback(PlayTaskListener(task, this))
        // Both maps are filled before play, so that callbacks fired during play can find and
        // remove this task.
        taskMap[task.taskId] = task
        playerMap[task.taskId] = player
        var duration = task.duration
        // A non-positive duration becomes 1000. For example, a task duration of 0 or -5 passes
        // 1000 to the config.
        if (duration <= 0) {
            duration = 1000
        }
        val playConfig: PlayConfig
        // A path containing "lib/assets" is treated as a bundled Flutter asset: "lib/assets/a.mp3"
        // becomes the asset path "flutter_assets/lib/assets/a.mp3". Any other path is opened as a
        // file.
        playConfig = if (task.path.contains("lib/assets")) {
            PlayConfig.Builder()
                    .setContext(context)
                    .setAssetPath("flutter_assets/" + task.path)
                    .setLooping(task.repeatCount < 0)
                    .setDuration(duration)
                    .build()
        } else {
            PlayConfig.Builder()
                    .setContext(context)
                    .setFilePath(task.path)
                    .setLooping(task.repeatCount < 0)
                    .setDuration(duration)
                    .build()
        }
        try {
            player.play(playConfig)
            result.success(ChannelResults.getSuccessResult())
        } catch (throwable: Exception) {
            // Undoes the registration. release runs in runCatching so that its own failure cannot
            // stop the operationFailed reply.
            playerMap.remove(task.taskId)
            taskMap.remove(task.taskId)
            runCatching { player.release() }
            val message = throwable.message ?: throwable.toString()
            result.success(ChannelResults.operationFailed(message))
        }
    }

    /**
     * Expects a String taskId. An ID missing from taskMap gets audioTaskNotFound.
     */
    private fun stopTask(methodCall: MethodCall, result: Result) {
        var taskId: String? = null
        try {
            taskId = methodCall.arguments as String
        } catch (throwable: Throwable) {
            result.success(ChannelResults.paramTypeError("stopTask", "String"))
        }
        taskId ?: return
        val task = taskMap[taskId]
        if (task == null) {
            result.success(ChannelResults.audioTaskNotFound(taskId))
            return
        }
        if (task.type == TaskType.PLAY) {
            try {
                // Each call re-checks the map, so a PLAY task without a player still gets removed
                // and a success reply. If stop or release throws, both entries stay and
                // operationFailed is returned.
                if (playerMap[taskId] != null) playerMap[taskId]!!.stop()
                if (playerMap[taskId] != null) playerMap[taskId]!!.release()
                playerMap.remove(taskId)
                taskMap.remove(taskId)
                result.success(ChannelResults.getSuccessResult())
            } catch (throwable: Exception) {
                val message = throwable.message ?: throwable.toString()
                result.success(ChannelResults.operationFailed(message))
            }
        } else if (task.type == TaskType.RECORD) {
            try {
                // A RECORD task stops the shared recorder whatever its ID, and only a successful
                // stop removes the task.
                SoundRecorder.get().stop()
                taskMap.remove(taskId)
                result.success(ChannelResults.getSuccessResult())
            } catch (throwable: Exception) {
                val message = throwable.message ?: throwable.toString()
                result.success(ChannelResults.operationFailed(message))
            }
        }
    }

    /**
     * Same lookup as stopTask. Pausing leaves both map entries in place.
     */
    private fun pauseTask(methodCall: MethodCall, result: Result) {
        var taskId: String? = null
        try {
            taskId = methodCall.arguments as String
        } catch (throwable: Throwable) {
            result.success(ChannelResults.paramTypeError("pauseTask", "String"))
        }
        taskId ?: return
        val task = taskMap[taskId]
        if (task == null) {
            result.success(ChannelResults.audioTaskNotFound(taskId))
            return
        }
        if (task.type == TaskType.PLAY) {
            try {
                if (playerMap[taskId] != null) playerMap[taskId]!!.pause()
                result.success(ChannelResults.getSuccessResult())
            } catch (throwable: Exception) {
                val message = throwable.message ?: throwable.toString()
                result.success(ChannelResults.operationFailed(message))
            }
        } else if (task.type == TaskType.RECORD) {
            try {
                SoundRecorder.get().pause()
                result.success(ChannelResults.getSuccessResult())
            } catch (throwable: Exception) {
                val message = throwable.message ?: throwable.toString()
                result.success(ChannelResults.operationFailed(message))
            }
        }
    }

    /**
     * Mirrors pauseTask, calling resume on the player or on the shared recorder.
     */
    private fun resumeTask(methodCall: MethodCall, result: Result) {
        var taskId: String? = null
        try {
            taskId = methodCall.arguments as String
        } catch (throwable: Throwable) {
            result.success(ChannelResults.paramTypeError("resumeTask", "String"))
        }
        taskId ?: return
        val task = taskMap[taskId]
        if (task == null) {
            result.success(ChannelResults.audioTaskNotFound(taskId))
            return
        }
        if (task.type == TaskType.PLAY) {
            try {
                if (playerMap[taskId] != null) playerMap[taskId]!!.resume()
                result.success(ChannelResults.getSuccessResult())
            } catch (throwable: Exception) {
                val message = throwable.message ?: throwable.toString()
                result.success(ChannelResults.operationFailed(message))
            }
        } else if (task.type == TaskType.RECORD) {
            try {
                SoundRecorder.get().resume()
                result.success(ChannelResults.getSuccessResult())
            } catch (throwable: Exception) {
                val message = throwable.message ?: throwable.toString()
                result.success(ChannelResults.operationFailed(message))
            }
        }
    }

    /**
     * Ignores its arguments and leaves taskMap untouched, so a RECORD entry stays registered after
     * the recorder is released.
     */
    private fun releaseRecorder(methodCall: MethodCall, result: Result) {
        try {
            SoundRecorder.get().release()
            result.success(ChannelResults.getSuccessResult())
        } catch (throwable: Exception) {
            val message = throwable.message ?: throwable.toString()
            result.success(ChannelResults.operationFailed(message))
        }
    }

    /**
     * Covers only entries in playerMap; record tasks are untouched. Removal goes through the
     * iterator so the map can change during the loop. If one player throws, earlier entries are
     * already gone, later ones stay, and the reply is operationFailed.
     */
    private fun stopAllPlayingTasks(methodCall: MethodCall, result: Result) {
        try {
            val iter = playerMap.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                entry.value.stop()
                entry.value.release()
                iter.remove()
                taskMap.remove(entry.key)
            }
            result.success(ChannelResults.getSuccessResult())
        } catch (throwable: Exception) {
            val message = throwable.message ?: throwable.toString()
            result.success(ChannelResults.operationFailed(message))
        }
    }

    /**
     * Expects a serialized PBRecordTask as a ByteArray. Parse failures are answered the same way
     * as in startPlayTask.
     */
    private fun startRecordTask(methodCall: MethodCall, result: Result) {
        var recordTask: PBRecordTask? = null
        try {
            recordTask = PBRecordTask.parseFrom(methodCall.arguments as ByteArray)
        } catch (throwable: Throwable) {
            result.success(ChannelResults.parseFailure("startRecordTask"))
        }
        if (recordTask == null) {
            return
        }
        val task = RecordTask.create(recordTask)
        // The task is registered before the busy and file checks, and each early exit below
        // removes it again.
        taskMap[task.taskId] = task
        // Maps the requested format to a MediaRecorder output format: MP4 to MPEG_4, AAC to
        // AAC_ADTS, and any other value to DEFAULT.
        val encoder = when (task.audioFormat) {
            AudioFormat.MP4 -> MediaRecorder.OutputFormat.MPEG_4
            AudioFormat.AAC -> MediaRecorder.OutputFormat.AAC_ADTS
            else -> MediaRecorder.OutputFormat.DEFAULT
        }
        var maxDuration = task.maxDuration
        // A non-positive maxDuration becomes 1000 for the config only, while task.maxDuration
        // keeps its original value for the listener checks.
        if (maxDuration <= 0) {
            maxDuration = 1000
        }
        val recordConfig = RecordConfig.Builder()
                .setOutputPath(task.filePath)
                .setEncoder(encoder)
                .setSampleRate(task.sampleRate)
                .setChannels(task.channels)
                .setTotalDuration(task.totalDuration)
                .setMaxDuration(maxDuration)
                .build()
        // Only one recording at a time, because the recorder is shared. A second start while
        // recording is refused with recordingLimitExceeded.
        if (SoundRecorder.get().isRecording) {
            taskMap.remove(task.taskId)
            result.success(ChannelResults.recordingLimitExceeded())
            return
        }
        val voiceFile = File(task.filePath)
        try {
            // createNewFile throws, for example when the parent directory does not exist, and that
            // case is reported as audioFileMissing.
            if (!voiceFile.exists()) {
                voiceFile.createNewFile()
            }
        } catch (e: Exception) {
            taskMap.remove(task.taskId)
            result.success(ChannelResults.audioFileMissing(task.filePath))
            return
        }
        // Set before start so that the first callbacks reach this task's listener. It replaces
        // whatever callback an earlier task had set.
        SoundRecorder.get().setCallback(RecordTaskListener(task, this))
        try {
            SoundRecorder.get().start(recordConfig)
            result.success(ChannelResults.getSuccessResult())
        } catch (throwable: Exception) {
            taskMap.remove(task.taskId)
            val message = throwable.message ?: throwable.toString()
            result.success(ChannelResults.operationFailed(message))
        }
    }

    /**
     * Turns player callbacks into "taskUpdateFeedback" events that carry the task's ID, current
     * progress and a player state.
     */
    private class PlayTaskListener(task: PlayTask, handler: SoundMethodHandler) : PlayTaskCallback {
        private val task: PlayTask
        private val handler: SoundMethodHandler
        override fun onProgress(currentPosition: Long, duration: Long) {
            // Guarded by the task's duration but divided by the callback's duration. For example,
            // 2500 of 10000 gives a progress of 0.25.
            if (task.duration > 0) {
                task.updateProgress(currentPosition.toDouble() / duration)
                val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                        .setTaskID(task.taskId)
                        .setProgress(task.progress.toFloat())
                        .setState(PlayerState2.playing)
                        .build()
                handler.sendFeedback("taskUpdateFeedback", update.toByteString())
            }
        }

        override fun onPlaying() {
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId).setProgress(task.progress.toFloat())
                    .setState(PlayerState2.playing)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onStopped() {
            // Clears both map entries, so a later stopTask for this ID gets audioTaskNotFound.
            handler.playerMap.remove(task.taskId)
            handler.taskMap.remove(task.taskId)
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.stopped)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onPaused() {
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.paused)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onError(error: Throwable) {
            // Reports failed but keeps both map entries, so stopTask can still stop and release
            // this player.
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.failed)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        init {
            this.task = task
            this.handler = handler
        }
    }

    /**
     * Turns recorder callbacks into "taskUpdateFeedback" events. No callback here removes the task
     * from taskMap; only stopTask or a failed start does.
     */
    private class RecordTaskListener(task: RecordTask, handler: SoundMethodHandler) : RecordTaskCallback {
        private val task: RecordTask
        private val handler: SoundMethodHandler

        override fun onRecordStart(voiceFile: File) {
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.recording)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onRecordProgress(maxAmplitude: Long) {
            // Checks the task's raw maxDuration, so a task sent with 0 gets no progress events
            // even though the config used 1000. The value is divided by totalDuration, so 3000
            // over 60000 gives 0.05.
            if (task.maxDuration > 0 && task.totalDuration > 0) {
                task.updateProgress(maxAmplitude.toDouble() / task.totalDuration)
                val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                        .setTaskID(task.taskId)
                        .setProgress(task.progress.toFloat())
                        .setState(PlayerState2.recording)
                        .build()
                handler.sendFeedback("taskUpdateFeedback", update.toByteString())
            }
        }

        override fun onRecording() {
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.recording)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onRecordComplete() {
            // Sets progress to 1.0 and reports stopped only when the task's own maxDuration is
            // positive. Otherwise completion sends no event.
            if (task.maxDuration > 0) {
                task.updateProgress(1.0)
                val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                        .setTaskID(task.taskId)
                        .setProgress(task.progress.toFloat())
                        .setState(PlayerState2.stopped)
                        .build()
                handler.sendFeedback("taskUpdateFeedback", update.toByteString())
            }
        }

        override fun onRecordPaused() {
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.paused)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onRecordStop(voiceFile: File?) {
            // Always reports stopped with whatever progress was last recorded, and the task stays
            // in taskMap.
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.stopped)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        override fun onError(error: Throwable) {
            val update = TaskUpdate.PBTaskUpdatePush.newBuilder()
                    .setTaskID(task.taskId)
                    .setProgress(task.progress.toFloat())
                    .setState(PlayerState2.failed)
                    .build()
            handler.sendFeedback("taskUpdateFeedback", update.toByteString())
        }

        init {
            this.task = task
            this.handler = handler
        }
    }
}
