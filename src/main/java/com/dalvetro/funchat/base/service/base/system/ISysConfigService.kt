package com.dalvetro.funchat.base.service.base.system

import com.dc.pb.proto.PbConfig
import com.faceunity.core.o71
import com.faceunity.core.oz5
import com.dalvetro.service.ComponentService

interface ISysConfigService : ComponentService {
    /**
     * Nullable, so callers must handle the case where no config is present.
     */
    val sysConfig: PbConfig.PbSysConfig?
    fun fetchSysConfig(callback: o71<in Boolean, PbConfig.PbSysConfig?, oz5>)
    fun checkConfig(config: PbConfig.PbSysConfig?): Boolean

    // 首次充值时长
    val firstRechargeLimitedTime: Int

    // 首次充值折扣
    val firstRechargeDiscount: String

    val videoChatPreset: Int
    val maxChatTimeForPGC: Int
}
