/*
 * Audio channel codes. getMYAudioChannel maps 2 to STEREO and an unmatched code such as 5 to
 * UNKNOWN.
 */
package com.dalvetro.player_kit.constants

enum class AudioChannel(private val value: Int) {
    UNKNOWN(0),
    MONO(1),
    STEREO(2);

    fun value(): Int {
        return value
    }

    companion object {
        fun getMYAudioChannel(value: Int): AudioChannel {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
