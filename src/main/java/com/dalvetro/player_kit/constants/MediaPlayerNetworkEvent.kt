/*
 * Network events with codes 0 and 1. getMediaPlayerNetworkEvent returns null for any other code.
 */
package com.dalvetro.player_kit.constants

enum class MediaPlayerNetworkEvent(private val value: Int) {
    BUFFER_BEGIN(0),
    BUFFER_ENDED(1);

    fun value(): Int {
        return value
    }

    companion object {
        fun getMediaPlayerNetworkEvent(value: Int): MediaPlayerNetworkEvent? {
            return values().firstOrNull { it.value == value }
        }
    }
}
