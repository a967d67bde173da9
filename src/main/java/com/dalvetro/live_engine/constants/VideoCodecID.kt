/*
 * Two codec choices, DEFAULT and SVC, with no numeric value.
 */
package com.dalvetro.live_engine.constants

enum class VideoCodecID {
    DEFAULT,
    SVC
}
