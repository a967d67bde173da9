/*
 * Maps the proto stream type to an AudioManager stream constant. UNRECOGNIZED, a wire value
 * outside the proto enum, becomes USE_DEFAULT_STREAM_TYPE.
 */
package com.dalvetro.sound.qy_sound_plugin.utils

import android.media.AudioManager
import com.dalvetro.sound.qy_sound_plugin.proto.AudioStreamProto.AudioStreamType

/**
 * The when has no else branch, so any stream type added to the proto needs its own branch here.
 */
fun AudioStreamType.toIntValue(): Int = when (this) {
    AudioStreamType.STREAM_VOICE_CALL -> AudioManager.STREAM_VOICE_CALL
    AudioStreamType.STREAM_SYSTEM -> AudioManager.STREAM_SYSTEM
    AudioStreamType.STREAM_RING -> AudioManager.STREAM_RING
    AudioStreamType.STREAM_MUSIC -> AudioManager.STREAM_MUSIC
    AudioStreamType.STREAM_ALARM -> AudioManager.STREAM_ALARM
    AudioStreamType.UNRECOGNIZED -> AudioManager.USE_DEFAULT_STREAM_TYPE
}
