/*
 * Read-only settings for the HTTP service covering debug and logging flags, timeout, retry on
 * connection error, and cache switch, size, expiry and directory.
 */
package com.dalvetro.funchat.base.service.base.http.interf

import java.io.File

interface INetworkConfig {
    /** 调试模式 */
    val debugMode: Boolean

    val cacheExpireTime: Int

    val connectionTimeout: Int

    val retryOnConnectionError: Boolean

    val allowCache: Boolean

    val logEnable: Boolean

    val maxCacheSize: Int

    val cacheDir: File?

}
