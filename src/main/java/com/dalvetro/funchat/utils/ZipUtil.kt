/*
 * Writes one zip archive from a list of files or folders. Each source goes at the archive root
 * under its own name, and addEntry adds folder contents recursively. zipFolder returns the output
 * path, or null for an empty list or an IOException.
 */
package com.dalvetro.funchat.utils

import com.dalvetro.funchat.utils.file.FileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtil {
    private fun addEntry(basePath: String, filePath: String, zipStream: ZipOutputStream?) {
        zipStream ?: return
        // Any error is swallowed, and only that file or branch is left out. One example is a
        // duplicate entry name from two sources with the same name.
        try {
            // filePath is the entry name relative to basePath, so a file b.txt inside source
            // folder "a" becomes entry "a/b.txt".
            val targetFile = File(basePath + filePath)
            if (targetFile.isFile) {
                val zipEntry = ZipEntry(filePath)
                FileInputStream(targetFile).use { input ->
                    zipStream.putNextEntry(zipEntry)
                    val buffer = ByteArray(8192)
                    var len = input.read(buffer)
                    while (len != -1) {
                        zipStream.write(buffer, 0, len)
                        len = input.read(buffer)
                    }
                    zipStream.closeEntry()
                }
            } else {
                val list = targetFile.list()

                // 如果是一个空的文件夹
                if (list.isEmpty()) {
                    // The trailing separator marks a directory entry, so the empty folder is kept
                    // in the archive.
                    zipStream.putNextEntry(ZipEntry(filePath + File.separator))
                    zipStream.closeEntry()
                }

                for (file in list) {
                    // 递归压缩文件夹下的文件
                    addEntry(basePath, filePath + File.separator + file, zipStream)
                }
            }
        } catch (e: Throwable) {

        }
    }

    fun zipFolder(srcFiles: List<String>, destFile: String): String? {
        if (srcFiles.isEmpty()) return null
        var outPutZipPath: String = destFile
        try {
            val destFileExtension = FileUtil.extensionOfPath(destFile) ?: return null
            // The check ignores case, so "out.ZIP" is used as is. With any other extension,
            // destFile is treated as a folder: if fileNameWithoutExtension gives "app" for the
            // first source, the output is destFile + separator + "app.zip".
            if (destFileExtension.isEmpty() || destFileExtension.lowercase() != "zip") {
                val fileName = FileUtil.fileNameWithoutExtension(srcFiles[0])
                if (!fileName.isNullOrEmpty()) {
                    outPutZipPath += File.separator + fileName + ".zip"
                }
            }
            ZipOutputStream(FileOutputStream(outPutZipPath)).use { zipStream ->
                for (filePath in srcFiles) {
                    val file = File(filePath)
                    val basePath = file.parent + File.separator
                    val entryName = file.name
                    addEntry(basePath, entryName, zipStream)
                }
                zipStream.finish()
            }
        } catch (e: IOException) {
            return null
        }
        return outPutZipPath
    }
}
