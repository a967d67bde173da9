/*
 * Receives audio frames from a MediaPlayer as a buffer, the length of data in it, and frame
 * parameters.
 */
package com.dalvetro.player_kit.callback

import com.dalvetro.player_kit.entity.AudioFrameParam
import com.dalvetro.player_kit.player.MediaPlayer
import java.nio.ByteBuffer

interface IMediaPlayerAudioHandler {
    /**
     * 音频帧数据回调用
     */
    fun onAudioFrame(mediaPlayer: MediaPlayer, data: ByteBuffer, dataLength: Int, param: AudioFrameParam)
}
