/*
 * Drives beauty effects through the Zego Express engine: setup starts the effects environment and
 * applies a fixed default skin, updateSkinConfig converts skin values into Zego integer
 * intensities, enableBeautify switches the effect on or off, and releaseResources stops the
 * environment. Every engine call goes through getZegoEngine, which logs and returns null on error,
 * so a missing engine turns each call into a no-op. didInit is still set by setup even then.
 */
package com.dalvetro.funchat.service.chat.modules.face_unity

import com.dc.pb.proto.local.Beauty
import com.dalvetro.funchat.logger.log.DCLog

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam
import kotlin.math.roundToInt

class ChatZegoBeautyModule : IChatFaceUnityModule {
    override var didInit: Boolean = false
    override var rendering: Boolean = true

    // Returns null when the engine can't be obtained
    private fun getZegoEngine(): ZegoExpressEngine? {
        return try {
            ZegoExpressEngine.getEngine()
        } catch (e: Throwable) {
            DCLog.e("Chat", "Get zego engine: $e")
            null
        }
    }

    override fun setup(isFrontCamera: Boolean, targetFps: Int) {
        getZegoEngine()?.startEffectsEnv()
        applyDefaultSkin()
        didInit = true
    }

    private fun applyDefaultSkin() {
        val defaultSkin = Beauty.BeautySkin.newBuilder().apply {
            this.whiten = 1.0
            this.red = 0.8
            this.blur = 1.0
            this.sharpen = 0.4
        }.build()
        updateSkinConfig(defaultSkin)
    }

    override fun updateSkinConfig(skin: Beauty.BeautySkin) {
        val param = ZegoEffectsBeautyParam().apply {
            // Whiten, red and blur are halved before scaling, but sharpen is not, so the default
            // skin gives whiten 50, rosy 40, smooth 50 and sharpen 40.
            this.whitenIntensity = ((skin.whiten / 2) * 100.0).roundToInt()
            this.rosyIntensity = ((skin.red / 2) * 100.0).roundToInt()
            this.smoothIntensity = ((skin.blur / 2) * 100.0).roundToInt()
            this.sharpenIntensity = (skin.sharpen * 100.0).roundToInt()
        }
        getZegoEngine()?.setEffectsBeautyParam(param)
    }

    override fun releaseResources() {
        getZegoEngine()?.stopEffectsEnv()
        didInit = false
    }

    override fun enableBeautify(enable: Boolean) {
        rendering = enable
        getZegoEngine()?.enableEffectsBeauty(enable)
    }
}
