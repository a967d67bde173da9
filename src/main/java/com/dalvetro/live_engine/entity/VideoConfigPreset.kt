/*
 * Video presets holding ints 0 to 5 in declaration order, read via value().
 */
package com.dalvetro.live_engine.entity

enum class VideoConfigPreset(private val value: Int) {
    PRESET_180P(0),
    PRESET_270P(1),
    PRESET_360P(2),
    PRESET_540P(3),
    PRESET_720P(4),
    PRESET_1080P(5);

    fun value(): Int {
        return value
    }
}
