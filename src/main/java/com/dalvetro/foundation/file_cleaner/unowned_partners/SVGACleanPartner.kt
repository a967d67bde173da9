/*
 * Cache partner for the svga folder under the app cache directory, registered by FileCleaner.init.
 */
package com.dalvetro.foundation.file_cleaner.unowned_partners

import com.dalvetro.foundation.file_cleaner.protocol.IFileCleanPartner

/**
 * SVGA文件夹清理合约人
 */
object SVGACleanPartner : IFileCleanPartner {
    override val cachePath: String
        get() = "${getContext().cacheDir.path}/svga"
}
