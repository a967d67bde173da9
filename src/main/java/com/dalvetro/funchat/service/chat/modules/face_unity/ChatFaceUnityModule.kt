/*
 * Inserts FaceUnity beauty rendering into the Zego custom video-process pipeline. Each captured
 * camera texture goes through FURenderKit when processing has started and beautify is enabled, and
 * the rendered texture, or the original one, is handed back to the Zego engine. setup registers
 * the SDK asynchronously; its success callback loads the face AI processor, creates the FaceBeauty
 * model, applies cached skin, shape and filter settings, picks a blur mode and then sets didInit.
 * onStart and onStop toggle the started flag and the accelerometer listener that keeps
 * inputOrientation in step with how the device is held.
 */
package com.dalvetro.funchat.service.chat.modules.face_unity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dc.pb.proto.local.Beauty
import com.faceunity.core.callback.OperateCallback
import com.faceunity.core.entity.FUBundleData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.enumeration.FUInputTextureEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.core.utils.FULogger
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.constants.FUBundle
import com.dalvetro.funchat.service.chat.constants.getFaceUnityAuthPackage
import com.dalvetro.funchat.service.chat.helpers.BeautySettingSaver
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import kotlin.math.abs

class ChatFaceUnityModule : IZegoCustomVideoProcessHandler(), IChatFaceUnityModule {

    /**
     * Set true only in the registration success callback, and reset by releaseResources or a
     * failed registration, so setup can register again afterwards.
     */
    override var didInit: Boolean = false
    override var rendering: Boolean = false

    /**
     * Set by onStart and cleared by onStop; each frame is rendered only while this is true and
     * beautify is enabled.
     */
    private var started: Boolean = false
    private val aiKit: FUAIKit by lazy { FUAIKit.getInstance() }
    private val renderKit: FURenderKit by lazy { FURenderKit.getInstance() }
    private var beautifyEnabled: Boolean = true
    private var frontCamera = true
    /**
     * Rotation in degrees, passed to the renderer on every frame; it keeps its last value until
     * the accelerometer reports a clear tilt.
     */
    private var inputOrientation = 90

    private val sensorManager: SensorManager by lazy {
        BaseApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private val sensor: Sensor? by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }
    private val sensorListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        override fun onSensorChanged(event: SensorEvent?) {
            if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER){
                val x = event.values[0]
                val y = event.values[1]
                // Only a reading above 5 on either axis changes the orientation, so a device lying
                // nearly flat keeps the previous value. For example, x=8 and y=2 give 180 because
                // the x axis dominates and is positive, while x=-1 and y=9 give 270.
                if(abs(x)> 5 || abs(y) > 5){
                    inputOrientation = if (abs(x) > abs(y)) {
                        if (x > 0) 180 else 0
                    } else {
                        if (y > 0) 270 else 90
                    }
                }
            }
        }
    }

    /**
     * Reads the saved settings for every section under keys of the form "beauty_setting_" plus the
     * section's cacheKey; any entry that is missing or of another type is skipped. The update
     * calls only take effect after faceBeauty exists, which is why this runs in the setup callback
     * after the model is created.
     */
    private fun loadBeautyCaches(){
        BeautySettingSaver.loadCaches(SectionCategory.all)
        val caches = BeautySettingSaver.caches
        if (caches.isEmpty()) return
        val skin = caches["beauty_setting_${SectionCategory.skin.cacheKey}"] as? Beauty.BeautySkin
        val shape = caches["beauty_setting_${SectionCategory.shape.cacheKey}"] as? Beauty.BeautyShape
        val filter = caches["beauty_setting_${SectionCategory.filter.cacheKey}"] as? Beauty.BeautyFilter
        skin?.let(::updateSkinConfig)
        shape?.let(::updateShapeConfig)
        filter?.let(::updateFilter)

    }

    /**
     * The front camera uses a vertical flip with no rotation, and the back camera uses a 270
     * rotation; the texture and buffer matrices always get the same value.
     */
    private fun buildRenderInput(textureId: Int, width: Int, height: Int): FURenderInputData {
        val inputData = FURenderInputData(width, height)
        inputData.texture = FURenderInputData.FUTexture(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE,
                textureId)

        val config = FURenderInputData.FURenderConfig()
        config.inputOrientation = inputOrientation
        config.cameraFacing = if (frontCamera) CameraFacingEnum.CAMERA_FRONT else CameraFacingEnum.CAMERA_BACK
        if (config.cameraFacing == CameraFacingEnum.CAMERA_FRONT) {
            config.inputTextureMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL
            config.inputBufferMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL
        } else {
            config.inputTextureMatrix = FUTransformMatrixEnum.CCROT270
            config.inputBufferMatrix = FUTransformMatrixEnum.CCROT270
        }

        inputData.renderConfig = config

        return inputData
    }

    /**
     * Uses the confidence score of face 0: above 0.95 picks blur type 3 with the mask enabled,
     * otherwise type 2 without it. For example, 0.97 selects 3 and 0.9 selects 2. The model is
     * written only when the type actually changes.
     */
    private fun updateBlurMode(){
        val faceBeauty = renderKit.faceBeauty ?: return
        if (aiKit.getFaceProcessorGetConfidenceScore(0) > 0.95){
            if (faceBeauty.blurType != 3) {
                faceBeauty.blurType = 3
                faceBeauty.enableBlurUseMask = true
            }
        }else{
            if (faceBeauty.blurType != 2) {
                faceBeauty.blurType = 2
                faceBeauty.enableBlurUseMask = false
            }
        }
    }

    override fun enableBeautify(enable: Boolean) {
        beautifyEnabled = enable
    }

    override fun onCameraChange(isFront: Boolean) {
        frontCamera = isFront
    }

    /**
     * A frame is sent back to the engine on every call; if rendering is skipped or returns no
     * texture, the unprocessed textureId goes out unchanged.
     */
    override fun onCapturedUnprocessedTextureData(textureId: Int, width: Int, height: Int,
                                                  referenceTimeMillisecond: Long,
                                                  channel: ZegoPublishChannel) {
        var newTexId = textureId

        if (started && beautifyEnabled) {
            val inputData = buildRenderInput(textureId, width, height)
            val outputData = renderKit.renderWithInput(inputData)
            outputData.texture?.let {
                newTexId = it.texId
            }
        }

        ZegoExpressEngine.getEngine().sendCustomVideoProcessedTextureData(newTexId, width, height,
                referenceTimeMillisecond,
                channel)
    }

    override fun onStart(channel: ZegoPublishChannel) {
        started = true
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onStop(channel: ZegoPublishChannel) {
        started = false
        sensorManager.unregisterListener(sensorListener)
    }

    /**
     * Clearing didInit after release makes the next setup register the SDK and rebuild the beauty
     * model.
     */
    override fun releaseResources() {
        renderKit.releaseSafe()
        didInit = false
    }

    override fun setup(enableDebugLogger: Boolean, withMaxFaces: Int) {
        // This runs before the didInit check, so each setup call turns beautify back on even when
        // the module is already initialized.
        enableBeautify(true)
        if (didInit) return

        val level = if (enableDebugLogger) FULogger.LogLevel.DEBUG else FULogger.LogLevel.OFF
        FURenderManager.setKitDebug(level)
        FURenderManager.setCoreDebug(level)

        FURenderManager.registerFURender(BaseApplication.instance, getFaceUnityAuthPackage(),
                object : OperateCallback {
                    override fun onSuccess(code: Int, msg: String) {
                        aiKit.loadAIProcessor(FUBundle.aiFace, FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
                        aiKit.faceProcessorSetFaceLandmarkQuality(1)
                        aiKit.faceProcessorSetMaxFaces(withMaxFaces)

                        renderKit.faceBeauty = FaceBeauty(FUBundleData(FUBundle.faceBeautyItems))

                        loadBeautyCaches()
                        updateBlurMode()

                        didInit = true
                    }

                    override fun onFail(code: Int, errMsg: String) {
                        DCLog.e("Chat", "FaceUnity init failed: $code: $errMsg")
                        didInit = false
                    }
                })
    }

    /**
     * Does nothing until the setup callback has created faceBeauty; otherwise it copies the filter
     * name and level directly.
     */
    override fun updateFilter(filter: Beauty.BeautyFilter) {
        val faceBeauty = renderKit.faceBeauty ?: return
        faceBeauty.filterName = filter.name
        faceBeauty.filterIntensity = filter.level
    }

    /**
     * Copies each shape value one to one into the matching FaceBeauty intensity, with no range
     * check here; the call is ignored until faceBeauty exists.
     */
    override fun updateShapeConfig(shape: Beauty.BeautyShape) {
        val faceBeauty = renderKit.faceBeauty ?: return
        faceBeauty.cheekThinningIntensity = shape.thinCheek
        faceBeauty.cheekNarrowIntensityV2 = shape.cheekNarrow
        faceBeauty.cheekVIntensity = shape.cheekV
        faceBeauty.cheekSmallIntensityV2 = shape.cheekSmall
        faceBeauty.cheekBonesIntensity = shape.thinCheekBone
        faceBeauty.lowerJawIntensity = shape.thinLowJaw
        faceBeauty.eyeEnlargingIntensityV2 = shape.enlargeEyes
        faceBeauty.eyeCircleIntensity = shape.eyeRound
        faceBeauty.eyeSpaceIntensity = shape.eyesSpace
        faceBeauty.eyeRotateIntensity = shape.rotateEyes
        faceBeauty.chinIntensity = shape.chin
        faceBeauty.forHeadIntensityV2 = shape.forehead
        faceBeauty.noseIntensityV2 = shape.thinNose
        faceBeauty.longNoseIntensity = shape.lengthenNose
        faceBeauty.mouthIntensityV2 = shape.mouse
        faceBeauty.canthusIntensity = shape.canthus
        faceBeauty.philtrumIntensity = shape.philtrum
        faceBeauty.smileIntensity = shape.smile
    }

    /**
     * Copies skin values straight into the model, with whiten mapped to colorIntensity; the call
     * is ignored until faceBeauty exists.
     */
    override fun updateSkinConfig(skin: Beauty.BeautySkin) {
        val faceBeauty = renderKit.faceBeauty ?: return
        faceBeauty.redIntensity = skin.red
        faceBeauty.blurIntensity = skin.blur
        faceBeauty.sharpenIntensity = skin.sharpen
        faceBeauty.colorIntensity = skin.whiten
        faceBeauty.eyeBrightIntensity = skin.eyeBright
        faceBeauty.toothIntensity = skin.toothWhiten
        faceBeauty.removePouchIntensity = skin.pouchReduce
        faceBeauty.removeLawPatternIntensity = skin.nasolabialFoldsReduce
    }
}
