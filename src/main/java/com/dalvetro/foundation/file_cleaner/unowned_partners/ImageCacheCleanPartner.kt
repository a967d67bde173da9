/*
 * Cache partner for the image_cache folder under the app cache directory, registered by
 * FileCleaner.init.
 */
package com.dalvetro.foundation.file_cleaner.unowned_partners

import com.dalvetro.foundation.file_cleaner.protocol.IFileCleanPartner

/**
 * 图片文件夹缓存清理的合约人
 */
object ImageCacheCleanPartner : IFileCleanPartner {
    override val cachePath: String
        get() = "${getContext().cacheDir.path}/image_cache"
}
