/*
 * Bundles the Zego Express engine settings: app credentials, audio processing switches, hardware
 * codec flags, headset monitoring, capture detection, echo-cancellation mode and scenario.
 */
package com.dalvetro.funchat.base.service.chat.models

import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoScenario

class ZegoConfig(
    val appID : Long,
    val appSign : String,
    val enableAEC : Boolean,
    val enableAGC : Boolean,
    val enableANS : Boolean,
    val hardwareDecode : Boolean,
    val hardwareEncode : Boolean,
    val enableHeadsetMonitor : Boolean,
    val enableScreenshotDetect : Boolean,
    val enableScreenRecordDetect : Boolean,
    val aecMode : ZegoAECMode,
    val scenario : ZegoScenario
) {
    companion object {
        fun defaultConfig(
            appID : Long,
            appSign : String
        ): ZegoConfig {
            // The defaults turn every switch on except screen-record detection, with medium echo
            // cancellation and the communication scenario.
            return ZegoConfig(appID,appSign,true,true,true,
                true,true,true,true,
                false, ZegoAECMode.MEDIUM, ZegoScenario.COMMUNICATION)
        }
    }
}
