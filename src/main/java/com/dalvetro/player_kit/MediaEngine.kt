/*
 * A static facade: every companion function forwards straight to MediaEnginImpl, so creation and
 * teardown of the engine and its players happen there, while an instance only adds setConfig for
 * applying a video preset.
 */
package com.dalvetro.player_kit

import com.dalvetro.live_engine.entity.EngineProfile
import com.dalvetro.live_engine.entity.VideoConfigPreset
import com.dalvetro.player_kit.internal.MediaEnginImpl
import com.dalvetro.player_kit.player.MediaPlayer

abstract class MediaEngine {
    companion object {
        /**
         * The result is nullable, so check it before calling setConfig.
         */
        fun createEngine(profile: EngineProfile): MediaEngine? {
            return MediaEnginImpl.createEngine(profile)
        }
        fun destroyEngine() {
            MediaEnginImpl.destroyEngine()
        }
        fun createMediaPlayer(): MediaPlayer? {
            return MediaEnginImpl.createMediaPlayer()
        }
        fun destroyMediaPlayer(player: MediaPlayer?) {
            MediaEnginImpl.destroyMediaPlayer(player)
        }
    }

    abstract fun setConfig(config: VideoConfigPreset)
}
