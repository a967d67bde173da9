package com.dalvetro.player_kit.callback

import com.dalvetro.player_kit.entity.VideoFrameParam
import com.dalvetro.player_kit.player.MediaPlayer
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * All callbacks default to no-ops. In onVideoFrame, the data and dataLength arrays are paired by
 * index, and extraInfo may be null while the other arguments are non-null.
 */
interface IMediaPlayerVideoHandler {
    open fun onPlayStart() {}

    /**
     * @param reason reason the playback stopped
     */
    open fun onPlayStop(reason: Int) {}
    open fun onPlayEnd() {}
    open fun onVideoSizeChange(width: Int, height: Int) {}
    open fun onBufferBegin() {}
    open fun onBufferEnd() {}

    /**
     * @param errorCode error code of the player
     */
    open fun onPlayerError(errorCode: Int) {}

    /**
     *
     * @param mediaPlayer
     * @param data
     * @param dataLength
     * @param param
     * @param extraInfo extra information about the frame, may be null
     */
    open fun onVideoFrame(mediaPlayer: MediaPlayer, data: Array<out ByteBuffer>, dataLength: IntArray, param: VideoFrameParam, extraInfo: JSONObject?){}
}
