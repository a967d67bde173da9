/*
 * Holds the immutable settings for the network service: connection timeout, retry on connection
 * error, debug and logging switches, and cache enablement, directory, size and lifetime. Every
 * value is fixed in the constructor and exposed through INetworkConfig.
 */
package com.dalvetro.funchat.service.base.http_service.model

import com.dalvetro.funchat.base.service.base.http.interf.INetworkConfig
import java.io.File

/**
 * 网络服务配置
 */
class NetworkConfig : INetworkConfig {
    /**
     * 网络连接超时时间，默认10
     */
    override val connectionTimeout: Int

    /**
     * 连接失败时是否重试，默认 true
     */
    override val retryOnConnectionError: Boolean

    /**
     * 是否调试模式，默认 false
     */
    override val debugMode: Boolean

    /**
     * 是否使用log输出日志，默认 true
     */
    override val logEnable: Boolean

    /**
     * 是否使用缓存信息，默认 true
     */
    override val allowCache: Boolean

    /**
     * 网络请求缓存文件夹地址
     */
    override val cacheDir: File?

    /**
     * 缓存的最大 size 大小，默认 10
     */
    override val maxCacheSize: Int

    /**
     * 缓存有效期，默认 60
     */
    override val cacheExpireTime: Int

    /**
     * Parameter order matters for positional calls such as default below: timeout, retry, debug,
     * log, cache enabled, cache directory, max size, expiry.
     */
    constructor(connectionTimeout: Int, retryOnConnectionError: Boolean, debugMode: Boolean
                , logEnable: Boolean, allowCache: Boolean , cacheDir: File? , maxCacheSize: Int , cacheExpireTime: Int) {
        this.connectionTimeout = connectionTimeout
        this.retryOnConnectionError = retryOnConnectionError
        this.debugMode = debugMode
        this.logEnable = logEnable
        this.allowCache = allowCache
        this.cacheDir = cacheDir
        this.maxCacheSize = maxCacheSize
        this.cacheExpireTime = cacheExpireTime
    }

    override fun toString(): String {
        return "NetworkConfig(connectionTimeout=$connectionTimeout, retryOnConnectionError=$retryOnConnectionError, debugMode=$debugMode, logEnable=$logEnable, allowCache=$allowCache, cacheDir=$cacheDir, maxCacheSize=$maxCacheSize, cacheExpireTime=$cacheExpireTime)"
    }

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance with the
         * documented defaults and no cache directory.
         */
        val default: NetworkConfig
            get() = NetworkConfig(10, true, false, true, true, null, 10, 60)
    }
}
