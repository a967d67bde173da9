/*
 * Wraps a ZegoExpressEngine behind one chat-module contract covering setup, joining and leaving a
 * chat, local preview, publishing and playing streams, muting, recording and camera or speaker
 * control. Implementers supply the engine, room, members and state properties. The default methods
 * pass straight through to the engine with safe calls, so they do nothing while the engine is
 * null. Events reach the caller through listener and recordListener.
 */
package com.dalvetro.funchat.base.service.chat.modules.zego

import android.util.Log
import com.dalvetro.funchat.base.service.chat.interf.IChatRoom
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IChatUser
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service.chat.models.ZegoConfig
import com.dalvetro.funchat.logger.log.DCLog
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPublisherConfig

interface IChatZegoModule {
    var listener: IChatZegoModuleListener?
    val engine: ZegoExpressEngine?
    var recordListener: IChatZegoRecordListener?
    val publishingStream: IChatStream?

    fun setup(config: ZegoConfig)
    fun startChat(session: ChatSession)
    fun stopChat()
    fun onDestroy()
    fun destroyEngine()

    var members: MutableList<IChatUser>
    /**
     * An empty message returns early, before any engine call. Otherwise every current member is
     * converted with asZegoUser into a fresh ArrayList and the command goes to the room's id. If
     * the engine is null nothing is sent, and the result code is only logged, never returned.
     */
    fun sendCustomCommandMessage(message: String) {
        if (message.isEmpty()) {
            return
        }
        val users = members.mapTo(ArrayList()) { it.asZegoUser() }
        Log.d("chat", "sendBroadcastMessage members:$users")
        engine?.sendCustomCommand(room?.id, message, users) { errorCode ->
            DCLog.i("chat", "Send message with result: $errorCode")
        }
    }
    var room: IChatRoom?

    fun setup(): Boolean
    fun startLocalPreview(): VideoWindow
    fun startLocalPreview(window: VideoWindow)
    fun stopLocalPreview()

    /**
     * The Unit? result is null when the engine is absent and Unit once the call has been passed to
     * the engine, so callers can tell whether anything ran.
     */
    fun startPlayStream(id: String, canvas: ZegoCanvas?): Unit? = engine?.startPlayingStream(id, canvas)
    fun mutePlayStreamAudio(id: String, mute: Boolean): Unit? = engine?.mutePlayStreamAudio(id, mute)
    fun mutePlayStreamVideo(id: String, mute: Boolean): Unit? = engine?.mutePlayStreamVideo(id, mute)
    fun stopPlayStream(id: String): Unit? = engine?.stopPlayingStream(id)

    /**
     * audioOnly only picks the censorship mode, AUDIO versus AUDIO_AND_VIDEO. Publishing always
     * uses the MAIN channel with a new config on each call.
     */
    fun startPublishStream(id: String, audioOnly: Boolean) {
        val config = ZegoPublisherConfig()
        config.streamCensorshipMode =
            if (audioOnly) ZegoStreamCensorshipMode.AUDIO else ZegoStreamCensorshipMode.AUDIO_AND_VIDEO
        engine?.startPublishingStream(id, config, ZegoPublishChannel.MAIN)
    }
    fun muteMicrophone(mute: Boolean)
    fun mutePublishStreamAudio(mute: Boolean): Unit? = engine?.mutePublishStreamAudio(mute)
    fun muteSpeaker(mute: Boolean)
    fun mutePublishStreamVideo(mute: Boolean): Unit? = engine?.mutePublishStreamVideo(mute)
    fun stopPublishStream(): Unit? = engine?.stopPublishingStream()

    fun startRecordWith(outputPath: String)
    fun stopRecord()

    fun enableCamera(enable: Boolean)
    fun switchCameraFace(front: Boolean)
    fun createLocalPreviewWindow(): VideoWindow

    fun switchToSpeaker(speaker: Boolean)

    /**
     * The mirror mode is set before the preview starts, so only the local preview is mirrored and
     * the published stream is not.
     */
    fun startPreview(canvas: ZegoCanvas?) {
        engine?.setVideoMirrorMode(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR)
        engine?.startPreview(canvas)
    }
    val isCameraEnabled: Boolean
    val isUsingFrontCamera: Boolean
    val isUsingSpeaker: Boolean
    val isMuteMicrophone: Boolean
    val isMuteSpeaker: Boolean

    /**
     * Reads the engine's live mute state and falls back to false with no engine. By contrast,
     * isMuteMicrophone is whatever the implementation keeps.
     */
    fun isMicMuted(): Boolean {
        return engine?.isMicrophoneMuted ?: false
    }

    fun isSpeakerMuted(): Boolean {
        return engine?.isSpeakerMuted ?: false
    }
}
