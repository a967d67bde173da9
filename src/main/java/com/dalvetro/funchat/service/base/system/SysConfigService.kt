/*
 * Fetches the system config protobuf over HTTP, validates it, stores it as a Base64 string through
 * SysConfig, and serves it from an in-memory copy. The sysConfig getter checks three sources in
 * order: the memory copy, then the stored string. If both fail and
 * SysConfigInitHelper.isFinishInit is set, it starts a fetch that fills the memory copy later, and
 * it returns null in the meantime. The fetching flag makes fetchSysConfig drop calls while a
 * request is outstanding, and checkConfig decides validity for every source. The service registers
 * with ServiceController in onCreate, removes itself in onStop, and forwards a few recharge and
 * chat settings from AppSettings.
 */
package com.dalvetro.funchat.service.base.system

import android.util.Base64
import com.dc.pb.proto.PbConfig.PbSysConfig
import com.dc.pb.proto.PbConfig.PbSysConfigResp
import com.dalvetro.funchat.app_settings.AppSettings
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service.base.system.ISysConfigService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.base.system.config.SysConfig
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

class SysConfigService : IComponent, ISysConfigService {

    private var sysConfigCache: PbSysConfig? = null
    /**
     * Set when a request starts and cleared in its response handler; while it is set, further
     * fetchSysConfig calls return at once without ever invoking their callback.
     */
    internal var fetching = false


    /**
     * A valid response is stored and passed as callback(true, config) inside a posted block. An
     * invalid config gives a posted callback(false, null), and a failed or empty response calls
     * callback(false, null) directly.
     */
    override fun fetchSysConfig(callback: (Boolean, PbSysConfig?) -> Unit) {
        if (fetching) {
            DCLog.w(
                TAG,
                "正在进行 fetchSysConfig 数据没返回之前不需要重复请求"
            )
            return
        }
        fetching = true
        val request = Request.proto(
            "/funchat-config-service/config/protocolbuf/getSystemConf",
            null, Methods.POST
        ) {
            PbSysConfigResp.parseFrom(it)
        }

        Services.http.sendRequest(request) {
            val resp: IResponse<PbSysConfigResp> = it
            var success = false
            var newConfig = resp.data?.config

            if (resp.isOK() && newConfig != null) {

                val vaildConfig = checkConfig(newConfig)

                DCLog.i(
                    TAG, "fetchSysConfig 返回结果  " +
                            "validConfig: " + vaildConfig +
                            "  config：" + newConfig
                )

                // 服务端返回的配置项检查有效
                if (vaildConfig) {
                    success = true
                } else {
                    // Cleared so a config that fails checkConfig is neither stored nor passed on.
                    newConfig = null
                }

                if (success) {
                    // post 写入本地缓存
                    val base64Config = Base64.encodeToString(
                        newConfig!!.toByteArray(),
                        Base64.NO_WRAP
                    )
                    // Storing and the callback run in the same posted block, so callers see
                    // success only after SysConfig.setConfig has been called.
                    HandlerUtil.post {
                        run {
                            DCLog.i(
                                TAG,
                                "fetchSysConfig 存储 cache：$base64Config"
                            )
                            SysConfig.setConfig(base64Config)
                            callback(true, newConfig)
                        }
                    }
                } else {
                    HandlerUtil.post {
                        run {
                            callback(false, null)
                        }
                    }
                }
            } else {
                callback(false, null)
            }
            // Cleared once the posts are queued rather than after they run, so a new fetch can
            // start before the previous callback fires.
            fetching = false
        }
    }

    /**
     * Valid only if there is a url, indexN is at least 1, indexM is greater than indexN, and
     * zegoAppid, zegoAppSign and rongAppKey are non-empty. For example, indexN 2 with indexM 2
     * fails, and null always gives false.
     */
    override fun checkConfig(config: PbSysConfig?): Boolean {
        config?.let {
            return if (it.hasUrl()
                &&  it.indexM > it.indexN
                && it.indexN > 0
                && it.zegoAppid.isNotEmpty()
                && it.zegoAppSign.isNotEmpty()
                && it.rongAppKey.isNotEmpty()
            ) {
                true
            } else false
        } ?: kotlin.run {
            return false
        }
    }

    override val sysConfig: PbSysConfig? get() {


        // The refetch callback takes the same lock when it writes the memory copy, so reads and
        // that write do not interleave.
        synchronized(this) {

            if (sysConfigCache != null) {
                if (checkConfig(sysConfigCache)) {
                    return sysConfigCache
                }
                // A memory copy that no longer passes checkConfig is dropped, so the stored copy
                // is tried next.
                sysConfigCache = null
            }

            // 内存中没有，尝试从本地缓存读取
            val configCache: String = SysConfig.getConfig("")
            if (configCache.isNotEmpty()) {
                var pbConfig: PbSysConfig? = null
                try {
                    pbConfig = PbSysConfig.parseFrom(
                        Base64.decode(
                            configCache,
                            Base64.NO_WRAP
                        )
                    )
                } catch (e: Exception) {
                    DCLog.i(TAG, "getSysConfig getCache error e: $e")
                    // A decode or parse failure is replaced by an empty config, which has no url,
                    // so it fails checkConfig and falls through to the refetch.
                    pbConfig = PbSysConfig.newBuilder().build()
                }
                if (checkConfig(pbConfig)) {
                    sysConfigCache = pbConfig
                    DCLog.i(
                        TAG,
                        "getSysConfig 成功从缓存中读取 sysConfigCache: $sysConfigCache"
                    )
                    return sysConfigCache
                }

            }
            // 缓存没有，尝试立刻重新请求拉取 sysConfig
            // 如果网络请求没返回，则先 return null，请求成功后再写入内存缓存
            if (SysConfigInitHelper.isFinishInit) {
                // Goes through Services.sysConfig, and a fetch already in progress makes this call
                // a no-op; a later read finds the memory copy once a fetch succeeds.
                Services.sysConfig.fetchSysConfig { success, sysConfig ->
                    run {
                        if (success && sysConfig != null && checkConfig(sysConfig)) {
                            DCLog.i(
                                TAG,
                                "getSysConfig 重新请求拉取sysConfig成功  sysConfig: $sysConfig"
                            )
                            synchronized(this@SysConfigService) {
                                sysConfigCache = sysConfig
                            }
                        }
                    }
                }
            }
            DCLog.w(TAG, "getSysConfig sysConfigCache还没生效 return null")
            return null
        }
    }

    override val firstRechargeDiscount: String get() {
        return AppSettings.getFirstRechargeDiscount()
    }

    override val firstRechargeLimitedTime: Int get() = AppSettings.getFirstRechargeLimitedTime()


    override val maxChatTimeForPGC: Int get() = AppSettings.getMaxChatTimeForPGC()


    override val videoChatPreset: Int get() = AppSettings.getVideoChatPreset()

    override fun onCreate() { ServiceController.addService(ISysConfigService::class.java, this) }

    override fun onStop() = ServiceController.removeService(ISysConfigService::class.java)

    companion object {
        private const val TAG = "HTTPService"
    }

}
