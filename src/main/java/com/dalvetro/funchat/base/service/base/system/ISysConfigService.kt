/*
 * Declares a component service that holds an optional system config, fetches it asynchronously
 * with a callback receiving a Boolean and the config, and exposes derived settings.
 */
package com.dalvetro.funchat.base.service.base.system

import com.dc.pb.proto.PbConfig
import com.dalvetro.service.ComponentService

interface ISysConfigService : ComponentService {
    val sysConfig: PbConfig.PbSysConfig?
    fun fetchSysConfig(callback: (Boolean, PbConfig.PbSysConfig?) -> Unit)
    fun checkConfig(config: PbConfig.PbSysConfig?): Boolean

    // 首次充值时长
    val firstRechargeLimitedTime: Int

    // 首次充值折扣
    val firstRechargeDiscount: String

    val videoChatPreset: Int
    val maxChatTimeForPGC: Int
}
