/*
 * Resolves a Uri to a file path through FileUtil.getPath and returns its result unchanged.
 */
package com.dalvetro.funchat.utils

import android.content.Context
import android.net.Uri
import com.dalvetro.funchat.utils.file.FileUtil

object UriUtil {
    /**
     * uri 转文件绝对路径, 解析不到时为 null
     */
    @JvmStatic
    fun uri2Path(context: Context, uri: Uri): String? {
        return FileUtil.getPath(context, uri)
    }
}
