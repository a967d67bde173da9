/*
 * Groups an app ID, an app sign string and an Application, and gives a string form of all three.
 */
package com.dalvetro.player_kit.entity

import android.app.Application

class MediaEngineProfile {
    /** AppId */
    var appID: Long = 0

    /** AppSign */
    lateinit var appSign: String

    /** 绑定 Application */
    lateinit var application: Application

    /**
     * Both lateinit properties must be assigned first, or reading them here throws
     * UninitializedPropertyAccessException.
     */
    override fun toString(): String {
        return "appID: $appID appSign: $appSign application: $application"
    }
}
