package com.dalvetro.funchat.logger.log.pretty_logger

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.io.File
import java.io.FileWriter

/**
 * Writes the lines that DCDiskLogStrategy sends to "logs_N.csv" files in folder, starting a new
 * file once the current one reaches maxFileSize. Lines are gathered until maxBytesInBatch bytes or
 * until no more lines wait in the queue, then written in one go.
 */
class DCLogWriteHandler(
    looper: Looper,
    private val folder: File,
    private val maxFileSize: Int,
    private val maxBytesInBatch: Int
) : Handler(looper) {
    private val batch = StringBuilder()

    override fun handleMessage(msg: Message) {
        batch.append(msg.obj as String)
        if (batch.length >= maxBytesInBatch || (Log.VERBOSE..Log.ASSERT).none { hasMessages(it) }) {
            try {
                FileWriter(logFile(), true).use { it.append(batch) }
            } catch (e: Exception) {
                // A line that can't be written is dropped; logging never throws to its caller.
            }
            batch.setLength(0)
        }
    }

    private fun logFile(): File {
        folder.mkdirs()
        var index = 0
        while (File(folder, "logs_${index + 1}.csv").exists()) index++
        val file = File(folder, "logs_$index.csv")
        return if (file.exists() && file.length() >= maxFileSize) File(folder, "logs_${index + 1}.csv") else file
    }
}
