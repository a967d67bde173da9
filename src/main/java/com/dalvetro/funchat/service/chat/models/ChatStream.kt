/*
 * Wraps one Zego stream for the chat service. isLocal chooses whether start, stop and the mute
 * calls act on the user's own published stream or on playback of the remote stream named by id.
 * Every call goes through the ChatService taken from Services.chat. A window set before start
 * becomes the render canvas.
 */
package com.dalvetro.funchat.service.chat.models

import com.dalvetro.funchat.base.service.chat.constants.StreamState
import com.dalvetro.funchat.base.service.chat.interf.IChatStream
import com.dalvetro.funchat.base.service.chat.interf.IIMutableChatStream
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.ChatService
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas

/**
 * @param id 推/拉流Id
 * @param isLocal 是否为当前用户的本地视频流
 * @param state 状态
 */
class ChatStream(
    override val id: String,
    override var isLocal: Boolean,
    override var state: StreamState
) : IChatStream {
    override var window: VideoWindow? = null
    override var isAudioMuted: Boolean = false
    override var isVideoMuted: Boolean = false

    /**
     * Read once at construction. The cast throws ClassCastException if Services.chat is not a
     * ChatService.
     */
    override val core: ChatService = Services.chat as ChatService

    /**
     * New streams built this way start in the STREAMING state.
     */
    constructor(id: String, isLocal: Boolean) : this(id, isLocal, StreamState.STREAMING)

    /**
     * A null isLocal keeps the current value. The copy starts with no window and both mute flags
     * false.
     */
    override fun clone(id: String, isLocal: Boolean?, state: StreamState): IIMutableChatStream =
        ChatStream(id, isLocal ?: this.isLocal, state)

    /**
     * Returns false without calling Zego when the stream is already in the requested state. If
     * zegoModule is null, the Zego call is skipped but the flag still changes. muteVideo works the
     * same way.
     */
    override fun muteAudio(mute: Boolean): Boolean {
        if (isAudioMuted == mute) return false
        if (isLocal) core.zegoModule?.mutePublishStreamAudio(mute)
        else core.zegoModule?.mutePlayStreamAudio(id, mute)
        isAudioMuted = mute
        return true
    }

    override fun muteVideo(mute: Boolean): Boolean {
        if (isVideoMuted == mute) return false
        if (isLocal) core.zegoModule?.mutePublishStreamVideo(mute)
        else core.zegoModule?.mutePlayStreamVideo(id, mute)
        isVideoMuted = mute
        return true
    }

    /**
     * With no window, the canvas is null. A local stream starts a preview only for video chats,
     * then publishes. A remote stream plays into the canvas.
     */
    override fun start() {
        val canvas = this.window?.let {
            ZegoCanvas(it.view).apply { this.viewMode = ZegoViewMode.ASPECT_FILL }
        }
        if (isLocal) {
            DCLog.i("Chat", "Start publish stream: $id")
            val isAudio = core.isAudioChat()
            if (!isAudio) core.startPreview(canvas)
            core.startPublishStream(id, isAudio)
        } else {
            DCLog.i("Chat", "Start play stream: $id")
            core.startPlayStream(id, canvas)
        }
    }

    /**
     * A local stream stops publishing without passing an id. A remote stream stops playing by id.
     */
    override fun stop() {
        if (isLocal) {
            DCLog.i("Chat", "Stop publish stream")
            core.stopPublishStream()
        } else {
            DCLog.i("Chat", "Stop play stream: $id")
            core.stopPlayStream(id)
        }
    }

    override fun toString() = "id: $id, local: $isLocal, state: $state"
}
