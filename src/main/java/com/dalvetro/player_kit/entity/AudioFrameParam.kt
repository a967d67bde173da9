/*
 * Holds the sample rate and channel layout of one audio frame, defaulting to an UNKNOWN rate and
 * MONO.
 */
package com.dalvetro.player_kit.entity

import com.dalvetro.player_kit.constants.AudioChannel
import com.dalvetro.player_kit.constants.AudioSampleRate

class AudioFrameParam {
    // 音频帧采样率
    var sampleRate: AudioSampleRate = AudioSampleRate.UNKNOWN

    // 音频帧通道
    var channel: AudioChannel = AudioChannel.MONO
}
