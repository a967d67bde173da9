/*
 * Player states, declared NO_PLAY, PLAY_REQUESTING, PLAYING in ordinal order.
 */
package com.dalvetro.live_engine.constants

enum class PlayerState {
    NO_PLAY,
    PLAY_REQUESTING,
    PLAYING
}
