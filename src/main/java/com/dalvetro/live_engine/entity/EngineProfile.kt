/*
 * Carries the app credentials and Application that LiveEnginImpl copies into the SDK profile; its
 * create functions choose the scenario themselves rather than reading it here.
 */
package com.dalvetro.live_engine.entity

import android.app.Application
import com.dalvetro.live_engine.constants.Scenario

/**
 * @Description:    引擎配置参数
 */
class EngineProfile {
    var appID: Long = 0
    var appSign: String = ""
    lateinit var application: Application
    var scenario: Scenario? = null

    override fun toString(): String {
        return "appID: $appID appSign: $appSign application: $application"
    }
}
