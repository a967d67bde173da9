/*
 * Frame formats with codes 0 to 8. getMYVideoFrameFormat maps 0 to Unknown but returns null for an
 * unmatched code such as 9.
 */
package com.dalvetro.player_kit.constants

enum class VideoFrameFormat(private val value: Int) {
    Unknown(0),
    I420(1),
    NV12(2),
    NV21(3),
    BGRA32(4),
    RGBA32(5),
    ARGB32(6),
    ABGR32(7),
    I422(8);

    fun value(): Int {
        return value
    }

    companion object {
        fun getMYVideoFrameFormat(value: Int): VideoFrameFormat? {
            return values().firstOrNull { it.value == value }
        }
    }
}
