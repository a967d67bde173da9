/*
 * A disk cache with one file per key, kept in a named folder under the cache root, with one shared
 * instance per name. put writes the bytes, then trimToLimit deletes the files with the oldest
 * modification time until the count and total size fit.
 */
package com.dalvetro.funchat.utils.file.diskcache

import com.dalvetro.funchat.utils.MD5
import com.dalvetro.funchat.utils.file.FileUtil
import java.io.File

/**
 * 磁盘缓存: 每个cacheName一个目录(缓存根目录下), 每个key一个文件
 */
class DiskCacheUtils private constructor(
    private val cacheDir: File,
    private val maxSize: Long,
    private val maxCount: Int
) {

    /**
     * 当前缓存文件的总字节数
     */
    val cacheSize: Long
        get() = files().sumOf { it.length() }

    fun put(key: String, data: ByteArray?) {
        if (data == null) {
            return
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        getCacheFile(key).writeBytes(data)
        trimToLimit()
    }

    fun getCacheFile(key: String): File {
        // When MD5.generate returns null, the key's hashCode string names the file instead.
        return File(cacheDir, MD5.generate(key) ?: key.hashCode().toString())
    }

    fun clear() {
        files().forEach { it.delete() }
    }

    private fun files(): List<File> = cacheDir.listFiles()?.toList() ?: emptyList()

    /**
     * 超过数量或大小上限时从最早的文件开始删除, 最新的文件保留
     */
    private fun trimToLimit() {
        val sorted = files().sortedBy { it.lastModified() }.toMutableList()
        var size = sorted.sumOf { it.length() }
        // The newest file is always kept, even if it alone exceeds maxSize. For example, with
        // maxCount 3 and four files, only the oldest is deleted.
        while (sorted.size > 1 && (sorted.size > maxCount || size > maxSize)) {
            val oldest = sorted.removeAt(0)
            size -= oldest.length()
            oldest.delete()
        }
    }

    companion object {
        private val instances = HashMap<String, DiskCacheUtils>()

        @JvmStatic
        fun getInstance(cacheName: String, maxSize: Long, maxCount: Int): DiskCacheUtils {
            synchronized(instances) {
                // The limits from the first call for a name stick; later calls with other limits
                // get that same instance.
                return instances.getOrPut(cacheName) {
                    DiskCacheUtils(File(FileUtil.cacheRootDir, cacheName), maxSize, maxCount)
                }
            }
        }
    }
}
