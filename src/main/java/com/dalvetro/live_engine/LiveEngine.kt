/*
 * Static entry points that pass engine creation and teardown to LiveEnginImpl, returning the
 * ZegoExpressEngine it builds from an EngineProfile.
 */
package com.dalvetro.live_engine

import com.dalvetro.live_engine.entity.EngineProfile
import com.dalvetro.live_engine.internal.LiveEnginImpl
import im.zego.zegoexpress.ZegoExpressEngine

abstract class LiveEngine {

    companion object {
        fun createLiveEngine(profile: EngineProfile): ZegoExpressEngine {
            return LiveEnginImpl.createLiveEngine(profile)
        }

        fun createDefaultEngine(profile: EngineProfile): ZegoExpressEngine {
            return LiveEnginImpl.createDefaultEngine(profile)
        }

        /**
         * Teardown is passed on the same way, and this class keeps no state of its own.
         */
        fun destroyEngine() {
            LiveEnginImpl.destroyEngine()
        }
    }
}
