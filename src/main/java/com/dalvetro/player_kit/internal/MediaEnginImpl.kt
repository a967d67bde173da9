/*
 * Keeps one process-wide holder that owns a ZegoExpressEngine and hands out MediaPlayer wrappers
 * built on it. Calls need an order: createEngine comes first, because without an engine
 * createMediaPlayer throws, and destroyMediaPlayer and setConfig do nothing. destroyEngine applies
 * a default audio config, asks the SDK to destroy the engine and clears the field, so a later
 * createEngine builds a fresh engine. Every companion function works on the same lazily created
 * singleton and its engine field.
 */
package com.dalvetro.player_kit.internal

import android.annotation.SuppressLint
import android.util.Log
import com.dalvetro.live_engine.LiveEngine
import com.dalvetro.live_engine.entity.EngineProfile
import com.dalvetro.live_engine.entity.VideoConfigPreset
import com.dalvetro.player_kit.MediaEngine
import com.dalvetro.player_kit.player.MediaPlayer
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoVideoCodecID
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoVideoConfig

class MediaEnginImpl private constructor(): MediaEngine() {
    companion object{
        const val TAG = "MY" + "MediaEnginImpl"
        @delegate:SuppressLint("StaticFieldLeak")
        private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaEnginImpl()
        }

        /** 创建媒体引擎 */
        fun createEngine(profile: EngineProfile): MediaEngine {
            // If an engine already exists, it is kept and the new profile is ignored.
            if (instance.engine == null) {
                instance.engine = LiveEngine.createLiveEngine(profile)
            }
            Log.d(TAG, "createEngine engine: ${instance.engine}")
            return instance
        }

        /** 创建播放器 */
        fun createMediaPlayer(): MediaPlayer {
            if (instance.engine == null) {
                Log.e(TAG, "createRealMediaPlayer 创建失败，请检查api的调用流程是否正确")
                throw RuntimeException("createRealMediaPlayer 创建失败，请检查api的调用流程是否正确")
            }
            // The wrapper keeps the SDK player until destroyMediaPlayer releases it through this
            // engine.
            return MediaPlayer(instance.createRealMediaPlayer())
        }

        /** 销毁引擎 */
        fun destroyEngine() {
            Log.d(TAG, "destroyEngine engine：${instance.engine}")
            if (instance.engine != null) {
                instance.engine!!.setAudioConfig(ZegoAudioConfig())
                ZegoExpressEngine.destroyEngine {
                    //销毁完毕
                    Log.d(TAG, "destroyEngine 流媒体引擎销毁完毕")
                }
                // The field is cleared without waiting for the destroy callback, which only logs.
                instance.engine = null
            }
        }

        /**销毁播放器*/
        fun destroyMediaPlayer(player: MediaPlayer?) {
            // With no engine or a null player this is a no-op.
            if (instance.engine != null) {
                if (player != null) {
                    player.destroy(instance.engine!!)
                }
            }
        }
    }

    var engine:ZegoExpressEngine? = null

    private fun createRealMediaPlayer(): ZegoMediaPlayer {
        // The !! depends on createMediaPlayer having checked engine first. The SDK returning null
        // is treated as reaching its limit on live player instances.
        val realMediaPlayer = engine!!.createMediaPlayer()
        if (realMediaPlayer == null) {
            Log.e(TAG, "createRealMediaPlayer 创建失败，当前已创建并正在使用的 MediaPlayer 实例超过规定上限")
            throw RuntimeException("createRealMediaPlayer 创建失败，当前已创建并正在使用的 MediaPlayer 实例超过规定上限")
        }
        Log.d(TAG, "createRealMediaPlayer 创建成功")
        return realMediaPlayer
    }

    /**
     * Each step is skipped while no engine exists, so this must run after createEngine. It turns
     * on hardware decoding and adaptive-resolution traffic control, which may not go below 360x640
     * on the main publish channel. It then applies the chosen preset.
     */
    override fun setConfig(videoConfig: VideoConfigPreset) {
        // 开启硬解
        engine?.enableHardwareDecoder(true)
        //启用拥塞控制
        engine?.let { engine ->
            engine.enableTrafficControl(
                true,
                ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value()
            )
        }

        //设置拥塞控制允许的最小分辨率
        engine?.setMinVideoResolutionForTrafficControl(
            360,
            640,
            ZegoPublishChannel.MAIN
        )

        //设置视频配置
        engine?.let { engine ->
            val config = ZegoVideoConfig(ZegoVideoConfigPreset.getZegoVideoConfigPreset(videoConfig.value()))

            // Replaces the codec the preset chose with SVC. This must come after the preset-based
            // constructor and before setVideoConfig applies the config.
            config.codecID = ZegoVideoCodecID.SVC
            engine.setVideoConfig(config)
        }
    }
}
