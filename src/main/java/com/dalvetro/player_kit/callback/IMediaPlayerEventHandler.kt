package com.dalvetro.player_kit.callback

import com.dalvetro.player_kit.constants.MediaPlayerNetworkEvent
import com.dalvetro.player_kit.constants.MediaPlayerState
import com.dalvetro.player_kit.player.MediaPlayer

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs. All
 * object arguments are nullable, so overrides must handle a null player, state, event, spectrum or
 * SEI data.
 */
interface IMediaPlayerEventHandler {
    /**
     * before the current state
     * @param player
     * @param state
     * @param errorCode
     */
    open fun onMediaPlayerStateUpdate(player: MediaPlayer?, state: MediaPlayerState?, errorCode: Int) {}

    /**
     * MediaPlayer Network Event
     * @param player
     * @param event
     */
    open fun onMediaPlayerNetworkEvent(player: MediaPlayer?, event: MediaPlayerNetworkEvent?) {}

    /**
     * MediaPlayer playin progress
     * @param progress
     */
    open fun onMediaPlayerPlayingProgress(player: MediaPlayer?, progress: Long) {}

    /**
     * the loudness of the MediaPlayer .
     * @param player
     * @param soundLevel
     */
    open fun onMediaPlayerSoundLevelUpdate(player: MediaPlayer?, soundLevel: Float) {}

    /**
     * this function is used to support the MediaPlayer the format is spectrum data
     * @param player
     * @param spectrum
     */
    open fun onMediaPlayerFrequencySpectrumUpdate(player: MediaPlayer?, spectrum: FloatArray?) {}

    /**
     * recv callback for MediaPlayer   sei information
     * @param player
     * @param seiData
     */
    open fun onMediaPlayerRecvSEI(player: MediaPlayer?, seiData: ByteArray?) {}

}
