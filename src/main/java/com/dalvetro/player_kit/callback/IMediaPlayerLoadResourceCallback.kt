package com.dalvetro.player_kit.callback

/**
 * Reports the outcome of a resource load through one error code.
 */
interface IMediaPlayerLoadResourceCallback {
    /**
     * media player  load resoure callback
     * @param errorCode
     */
    fun onLoadResourceCallback(errorCode: Int)
}
