/*
 * Playback states with codes 0 to 3. getMediaPlayerState maps any unmatched code, such as 7, to
 * NO_PLAY.
 */
package com.dalvetro.player_kit.constants

enum class MediaPlayerState(private val value: Int) {
    NO_PLAY(0),
    PLAYING(1),
    PAUSING(2),
    PLAY_ENDED(3);

    fun value(): Int {
        return value
    }

    companion object {
        fun getMediaPlayerState(value: Int): MediaPlayerState {
            return values().firstOrNull { it.value == value } ?: NO_PLAY
        }
    }
}
