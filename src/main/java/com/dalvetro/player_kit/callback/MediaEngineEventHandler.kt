/*
 * Base class of empty playback callbacks keyed by stream ID, using Zego player state and quality
 * types. Subclasses can override only the first-frame and video-size hooks, because the state and
 * quality updates are final and do nothing.
 */
package com.dalvetro.player_kit.callback

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import org.json.JSONObject

abstract class MediaEngineEventHandler {
    fun onPlayerStateUpdate(streamId: String?, state: ZegoPlayerState?, errorCode: Int, extendedData:JSONObject?) {

    }

    open fun onPlayerRecvAudioFirstFrame(streamId: String?){}

    open fun onPlayerRecvVideoFirstFrame(streamId: String?) {

    }

    open fun onPlayerRenderVideoFirstFrame(streamId: String?){}

    open fun onPlayerVideoSizeChanged(streamId: String?, width: Int, height: Int) {
    }

    fun onPlayerQualityUpdate(streamId: String?, quality: ZegoPlayStreamQuality?) {
    }
}
