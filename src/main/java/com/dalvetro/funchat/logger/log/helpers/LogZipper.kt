/*
 * Collects log file paths from several locations and zips them into one archive. zipLogFiles calls
 * each collector in a fixed order: the public log folder oldest first, then zego files in the
 * external files directory, then RLong/r.log, and optionally the pay order paths. A collector that
 * finds nothing contributes nothing. The method returns ZipUtil's result, or null when no paths
 * were found or zipping threw.
 */
package com.dalvetro.funchat.logger.log.helpers

import com.dalvetro.funchat.utils.ZipUtil
import com.dalvetro.library.base.ApplicationWrapper
import java.io.File

object LogZipper {
    private fun getPublicLogPaths(): List<String>? {
        val logFolderPath = LogPath.publicLogPath
        if (logFolderPath.isEmpty()) {
            return null
        }

        val files = try {
            File(logFolderPath).listFiles()
        } catch (e: Throwable) {
            null
        }
        // listFiles returns null for a missing or unreadable directory, and that case is treated
        // the same as an empty folder.
        if (files.isNullOrEmpty()) {
            return null
        }

        // Sorts files by ascending modification time, so files modified at 100 and 50 end up
        // ordered 50 then 100. Null entries count as 0.
        val mCompareFile: Comparator<File?> = compareBy { it?.lastModified() ?: 0 }
        if (files.size > 1) {
            files.sortWith(mCompareFile)
        }
        val result = mutableListOf<String>()

        for (f in files) {
            result.add(f.absolutePath)
        }

        return result.takeIf { it.isNotEmpty() }
    }

    private fun getExternalLogPaths(): List<String>? {
        // When external storage is mounted, this directory is the parent of publicLogPath. Only
        // its direct children are scanned here.
        val logAbsolutePath = ApplicationWrapper.getApplication().applicationContext.getExternalFilesDir(null)?.absolutePath ?: return null
        val files = try {
            File(logAbsolutePath).listFiles()
        } catch (e: Throwable) {
            null
        }
        if (files.isNullOrEmpty()) {
            return null
        }

        val result = mutableListOf<String>()
        val filter = mutableListOf<File>()
        files.forEach {
            // Keeps only entries whose name contains "zegoavlog". If none match, an empty list is
            // returned rather than null.
            if (it.name.contains("zegoavlog")) {
                filter.add(it)
            }
        }
        result.addAll(filter.map { it.absolutePath })
        return result
    }

    private fun getRLongLogPath(): String? {
        // Returns the fixed path RLong/r.log under the external files directory, but only if that
        // file exists.
        val logAbsolutePath = ApplicationWrapper.getApplication().applicationContext.getExternalFilesDir("RLong")?.absolutePath ?: return null
        val logFilePath = "${logAbsolutePath}${File.separator}r.log"
        return try {
            if (logFilePath.isNotEmpty() && File(logFilePath).exists()) {
                logFilePath
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    private fun getPayOrderLogPaths(): List<String>? {
        return null
    }

    fun zipLogFiles(includePayOrders: Boolean = false): String? {
        val allPaths = arrayListOf<String>()

        // files in the public log folder, oldest first
        getPublicLogPaths()?.let { paths ->
            allPaths.addAll(paths)
        }

        // zego logs in the external files dir
        getExternalLogPaths()?.let { paths ->
            allPaths.addAll(paths)
        }

        // RLong log file
        getRLongLogPath()?.let { path ->
            allPaths.add(path)
        }

        // The pay order collector returns null, so setting this flag adds no paths.
        if (includePayOrders) {
            getPayOrderLogPaths()?.let { paths ->
                allPaths.addAll(paths)
            }
        }

        if (allPaths.isEmpty()) {
            return null
        }

        try {
            // The archive is written to log_zip/appLog.zip under storageDir. The folder is created
            // if it is missing, and the result of mkdirs is not checked.
            val desDir = LogPath.storageDir.absolutePath + "/log_zip"
            val desDirFile = File(desDir)
            if (!desDirFile.exists()) {
                desDirFile.mkdirs()
            }
            // Any throwable from creating the directory or zipping makes the method return null.
            return ZipUtil.zipFolder(allPaths, desDir + File.separatorChar + "appLog.zip")
        } catch (e: Throwable) {
        }
        return null
    }
}
