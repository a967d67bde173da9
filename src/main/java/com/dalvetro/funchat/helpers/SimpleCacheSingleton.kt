/*
 * Provides one process-wide ExoPlayer SimpleCache, which is built on first access to instance and
 * shared after that.
 */
package com.dalvetro.funchat.helpers

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication

class SimpleCacheSingleton private constructor() {
    private val cache: SimpleCache

    init {
        val context = BaseApplication.instance.applicationContext
        cache = with(context) {
            // When external storage is unavailable, externalCacheDir is null and the cache goes in
            // the internal cache directory.
            val cacheDirectory = externalCacheDir ?: cacheDir
            // 128 × 1048576 bytes is 128 MiB, and above that the evictor removes the least
            // recently used content first.
            val maxSize: Long = 128L * 1048576
            val evictor = LeastRecentlyUsedCacheEvictor(maxSize)
            SimpleCache(cacheDirectory, evictor, ExoDatabaseProvider(this))
        }
    }
    val simpleCache: SimpleCache
        get() = cache

    companion object {
        /**
         * Synchronized lazy init builds only one instance under concurrent first access, which
         * matters because ExoPlayer allows only one SimpleCache per folder.
         */
        val instance: SimpleCacheSingleton by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SimpleCacheSingleton()
        }
    }
}
