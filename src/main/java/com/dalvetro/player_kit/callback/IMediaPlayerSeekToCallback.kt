package com.dalvetro.player_kit.callback

/**
 * Reports the outcome of a seek through one error code.
 */
interface IMediaPlayerSeekToCallback {
    /**
     * media player seek to time callback
     * @param errorCode
     */
    fun onSeekToTimeCallback(errorCode: Int)
}
