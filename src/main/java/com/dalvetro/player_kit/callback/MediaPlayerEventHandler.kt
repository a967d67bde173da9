/*
 * Base class of empty player callbacks: state and network events receive the MediaPlayer, while
 * first-frame events receive a stream ID. The network-event and camera-render hooks are final, so
 * subclasses cannot override them.
 */
package com.dalvetro.player_kit.callback

import com.dalvetro.player_kit.constants.MediaPlayerNetworkEvent
import com.dalvetro.player_kit.constants.MediaPlayerState
import com.dalvetro.player_kit.player.MediaPlayer

abstract class MediaPlayerEventHandler {
    open fun onMediaPlayerStateUpdate(player: MediaPlayer?, state: MediaPlayerState?, errorCode: Int) {

    }
    fun onMediaPlayerNetworkEvent(player: MediaPlayer?, event: MediaPlayerNetworkEvent?) {

    }

    open fun onRecvVideoFirstFrame(streamId: String?){}

    open fun onRecvAudioFirstFrame(streamId: String?){}

    fun onRenderCameraVideoFirstFrame(streamId: String?){}

    open fun onRenderVideoFirstFrame(streamId: String?){}
}
