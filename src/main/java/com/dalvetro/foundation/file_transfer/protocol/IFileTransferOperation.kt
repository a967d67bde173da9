/*
 * Describes one file transfer as a mutable operation with a key, a local file, progress, state,
 * error and three callbacks, controlled through start, pause, resume and cancel. The status checks
 * all read the state, and an operation counts as done once it has succeeded or failed. The
 * companion builds temp files in FileTransfer's cache directory and derives keys from file paths.
 */
package com.dalvetro.foundation.file_transfer.protocol

import android.content.Context
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.funchat.utils.MD5
import java.io.File

interface IFileTransferOperation {
    /**
     * 操作的Key，用于标记唯一文件
     * */
    var key: String

    val localFile: File

    var error: Throwable?
    var progress: Double
    var state: OperationState

    var onComplete: ((IFileTransferOperation) -> Unit)?
    var onProgress: ((Double) -> Unit)?
    var onStateChanged: ((OperationState) -> Unit)?

    fun start()
    fun pause()
    fun resume()
    fun cancel()

    val isIdle: Boolean
        get() = state.isIdle

    fun isRunning(): Boolean {
        return state.isRunning
    }

    fun isPaused(): Boolean {
        return state.isPaused
    }

    val isSucceed: Boolean
        get() = state.isSucceed

    val isFailed: Boolean
        get() = state.isFailed

    fun isDone(): Boolean {
        return isSucceed || isFailed
    }

    fun completeWithError(e: Throwable?)

    companion object {
        private fun ensureCacheDir(context: Context): File {
            val path = File(FileTransfer.cachePath)
            if (!path.exists()) {
                path.mkdir()
            }
            return path
        }

        fun generateTempFile(context: Context, fileName: String, isUpload: Boolean): File {
            val newPath = ensureCacheDir(context)
            // For example, fileName "a.jpg" on a download gives aws_download_a.jpg, so the same
            // name maps to the same file and createNewFile leaves an existing one in place.
            val newFilePath = "aws_${if (isUpload) "upload" else "download"}_${fileName}"
            val newFile = File("${newPath.path}/${newFilePath}")
            newFile.createNewFile()
            return newFile
        }

        fun generateKey(file: File): String {
            // Appending the current time gives different keys for the same path on separate calls,
            // and if MD5 returns null the bare millisecond time is used.
            return MD5.generate(file.path + System.currentTimeMillis())
                ?: System.currentTimeMillis().toString()
        }
    }

}
