/*
 * Contract for a cache folder that FileCleaner can size and delete. Implementers supply only
 * cachePath. The default methods register with or leave FileCleaner, sum the file lengths under
 * that path, and delete the folder.
 */
package com.dalvetro.foundation.file_cleaner.protocol

import android.content.Context

import com.dalvetro.foundation.file_cleaner.FileCleaner
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.logger.log.DCLog

import java.io.File

/**
 * 文件清理器合约人（依赖于文件清理器的工作伙伴）
 */
interface IFileCleanPartner {

    fun getContext(): Context = BaseApplication.instance.applicationContext


    /**
     * 缓存文件夹路径
     */
    val cachePath: String

    /**
     * 加入文件清理任务
     */
    fun joinFileCleanTask() {
        FileCleaner.addPartner(this)
    }

    /**
     * 离开文件清理任务
     */
    fun leaveFileCleanTask() {
        FileCleaner.removePartner(this)
    }

    /**
     * 获取缓存大小
     * @return Long 单位：字节(B，Byte)
     */
    fun cacheSize(): Long {
        val rootFile = File(cachePath)
        if (!rootFile.exists()) {
            return 0L
        }
        return getFileSize(rootFile)
    }

    /**
     * 清理任务
     * @return Boolean 是否清理成功
     */
    fun clean(): Boolean {
        val file = File(cachePath)
        if (!file.exists()) {
            return true
        }
        // A missing folder counts as success. deleteRecursively returns false when some files
        // remain, and any thrown error is logged and also mapped to false.
        return kotlin.runCatching {
            file.deleteRecursively()
        }.onFailure {
            DCLog.e("FileClean", "Clean $file failed: $it")
        }.getOrDefault(false)
    }




    /**
     * Recursive size: a directory adds the sizes of its children and a file adds its length. A
     * null listing counts as 0, so an unreadable folder is treated as empty.
     */
    fun getFileSize(target: File): Long {
        var size: Long = 0
        if (target.isDirectory) {
            target.listFiles()?.forEach {
                size += getFileSize(it)
            }
        } else {
            size += target.length()
        }
        return size + 0L
    }

}
