/*
 * Describes a media stream's changeable state: its id, stream state, optional video window, a
 * local flag and audio and video mute flags.
 */
package com.dalvetro.funchat.base.service.chat.interf

import com.dalvetro.funchat.base.service.chat.constants.StreamState
import com.dalvetro.funchat.base.service.chat.models.VideoWindow
import com.dalvetro.funchat.base.service.chat.protocol.IChatInternal

interface IIMutableChatStream : IChatInternal {
    // 流ID
    val id: String
    // 当前状态
    var state: StreamState
    // 画面窗口
    var window: VideoWindow?
    // 是否本人
    var  isLocal: Boolean
    // 禁音
    var isAudioMuted: Boolean
    // 禁视频
    var isVideoMuted: Boolean

    /**
     * Returns a stream built from this one with the given id and state; local is nullable, so
     * callers may pass null.
     */
    fun clone(id: String, local: Boolean?, state: StreamState): IIMutableChatStream
}
