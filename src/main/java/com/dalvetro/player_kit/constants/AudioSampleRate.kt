/*
 * Sample rates matched by exact value. getMYAudioSampleRate maps 44100 to SAMPLE_RATE_44K, while a
 * near value like 44000 falls to UNKNOWN, not to the closest rate.
 */
package com.dalvetro.player_kit.constants

enum class AudioSampleRate(private val value: Int) {
    UNKNOWN(0),
    SAMPLE_RATE_8K(8000),
    SAMPLE_RATE_16K(16000),
    SAMPLE_RATE_22K(22050),
    SAMPLE_RATE_24K(24000),
    SAMPLE_RATE_32K(32000),
    SAMPLE_RATE_44K(44100),
    SAMPLE_RATE_48K(48000);

    fun value(): Int {
        return value
    }

    companion object {
        fun getMYAudioSampleRate(value: Int): AudioSampleRate {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
