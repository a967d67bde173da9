/*
 * Keeps one lazily built LiveEnginImpl whose engine field caches the single ZegoExpressEngine
 * shared by all callers. Both create functions go through getOrCreateEngine. destroyEngine resets
 * the audio config, asks the SDK to destroy the engine, drops the cached reference and clears the
 * event handler map, so the next create call builds a new engine.
 */
package com.dalvetro.live_engine.internal

import android.app.Application
import android.util.ArrayMap
import android.util.Log
import com.dalvetro.live_engine.LiveEngine
import com.dalvetro.live_engine.callback.LiveEngineEventHandler
import com.dalvetro.live_engine.entity.EngineProfile
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile

class LiveEnginImpl private constructor() : LiveEngine() {

    companion object {

        /**日志标识*/
        const val TAG = "MYLiveEnginImpl"

        /**保存被绑定的事件回调函数映射表*/
        private val eventHandlers = ArrayMap<Int?, LiveEngineEventHandler>()

        /**
         * 由[LiveEnginImpl]负责引擎的创建，确保唯一实例化
         */
        private val instance: LiveEnginImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveEnginImpl()
        }

        /**
         * The lock is the companion object, so two threads cannot both find engine null and each
         * create an engine.
         */
        @Synchronized
        private fun getOrCreateEngine(appID: Long, appSign: String, scenario: ZegoScenario, application: Application): ZegoExpressEngine {
            // Builds only when nothing is cached, so the first scenario sticks:
            // createDefaultEngine followed by createLiveEngine returns the same DEFAULT-scenario
            // engine.
            if (instance.engine == null) {
                val profile = ZegoEngineProfile()
                profile.appID = appID
                profile.appSign = appSign
                profile.scenario = scenario
                profile.application = application
                instance.engine = ZegoExpressEngine.createEngine(profile, null)
            }
            Log.d(TAG, "createEngine engine: ${instance.engine}")
            return instance.engine!!
        }

        private fun onEngineDestroyed() {
            Log.d(TAG, "destroyEngine 流媒体引擎销毁完毕")
        }

        fun createDefaultEngine(profile: EngineProfile): ZegoExpressEngine = getOrCreateEngine(profile.appID, profile.appSign, ZegoScenario.DEFAULT, profile.application)

        fun createLiveEngine(profile: EngineProfile): ZegoExpressEngine = getOrCreateEngine(profile.appID, profile.appSign, ZegoScenario.BROADCAST, profile.application)

        fun destroyEngine() {
            Log.d(TAG, "destroyEngine engine：${instance.engine}")
            if (instance.engine != null) {
                instance.engine!!.setAudioConfig(ZegoAudioConfig())
                // 销毁流媒体引擎
                ZegoExpressEngine.destroyEngine { onEngineDestroyed() }
                // Cleared after the destroy request so that getOrCreateEngine builds a fresh
                // engine on its next call.
                instance.engine = null
            }
            eventHandlers.clear()
        }

        fun removeEventHandler(handler: LiveEngineEventHandler?) {
            // Entries are keyed by the handler's hashCode; a null handler gives a null key, which
            // ArrayMap accepts.
            eventHandlers.remove(handler?.hashCode())
        }
    }

    var engine: ZegoExpressEngine? = null
}
