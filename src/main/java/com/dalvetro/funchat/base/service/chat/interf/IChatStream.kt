/*
 * Adds start, stop and audio or video mute controls to the mutable stream contract; each mute call
 * returns a Boolean.
 */
package com.dalvetro.funchat.base.service.chat.interf

interface IChatStream : IIMutableChatStream {

    // 开始流传输
    fun start()

    // 停止流传输
    fun stop()

    // 静音/取消静音
    fun muteAudio(mute: Boolean): Boolean

    // 禁视频/取消禁视频
    fun muteVideo(mute: Boolean): Boolean
}
