/*
 * Formats each log call as one comma-separated line: epoch millis, formatted time, level name,
 * tag, then the message with line breaks flattened. The result goes to a LogStrategy. The builder
 * supplies defaults for anything not set: a reusable Date, an "MM-dd HH:mm:ss.SSS" format, and a
 * disk strategy that posts lines to a DCLogWriteHandler on its own HandlerThread.
 */
package com.dalvetro.funchat.logger.log.pretty_logger

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogStrategy
import com.dalvetro.funchat.logger.log.helpers.LogPath
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 500 × 1024 = 512,000 bytes, passed to the write handler as the maximum file size.
 */
const val MAX_FILE_SIZE_IN_BYTES = 500 * 1024

class DCLogStrategy private constructor(builder: DCLogStrategyBuilder) : FormatStrategy {
    private val newLine: String = System.getProperty("line.separator")
    private val lineBreakReplacement: String = " <br> "
    private val separator: String = ", "

    private var date: Date
    private var dateFormat: SimpleDateFormat
    private var logStrategy: LogStrategy

    init {
        // The constructor is private and build() fills all three fields first, so these non-null
        // assertions hold.
        date = builder.date!!
        dateFormat = builder.dateFormat!!
        logStrategy = builder.logStrategy!!
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // Reuses a single Date instance, updating its time on every call instead of allocating a
        // new one.
        date.time = System.currentTimeMillis()

        // Produces lines shaped like "<millis>, <MM-dd HH:mm:ss.SSS>, DEBUG, Net, <message>". A
        // null tag becomes an empty field.
        val builder = StringBuilder()
            .append(date.time.toString())
            .append(separator)
            .append(dateFormat.format(date))
            .append(separator)
            .append(levelName(priority))
            .append(separator)
            .append(tag ?: "")

        // Replacing line separators keeps each entry on one line, so "a\nb" becomes "a <br> b".
        val stringMessage = when (message.contains(newLine)) {
            true -> {
                val regex = Regex(newLine)
                regex.replace(message, lineBreakReplacement)
            }
            else -> message
        }

        // The trailing line separator ends the entry. The original priority and tag are passed
        // along with the formatted text.
        builder.append(separator)
            .append(stringMessage)
            .append(newLine)
            .toString()
            .let { logStrategy.log(priority, tag, it) }
    }

    /**
     * Any priority outside Log's six constants is printed as "UNKNOWN".
     */
    private fun levelName(value: Int) = when (value) {
        Log.VERBOSE -> "VERBOSE"
        Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARN"
        Log.ERROR -> "ERROR"
        Log.ASSERT -> "ASSERT"
        else -> "UNKNOWN"
    }

    companion object {
        fun newBuilder() = DCLogStrategyBuilder()
    }

    class DCLogStrategyBuilder {
        private val maxFileSize: Int = MAX_FILE_SIZE_IN_BYTES
        var date: Date? = null
        var dateFormat: SimpleDateFormat? = null
        var logStrategy: LogStrategy? = null

        private fun createDiskLogStrategy(): LogStrategy {
            val folder = LogPath.publicLogPath
            // The thread name includes the folder path.
            val threadName = "DCFileLogger." + folder
            val ht = HandlerThread(threadName)
            // The thread must be started before its looper is read, because
            // HandlerThread.getLooper returns null for a thread that is not alive.
            ht.start()

            val handler: Handler = DCLogWriteHandler(
                looper = ht.looper,
                folder = File(folder),
                maxFileSize = maxFileSize,
                maxBytesInBatch = 100
            )
            return DCDiskLogStrategy(handler)
        }

        /**
         * Only fields that are still null get defaults, so values set through the setters are
         * kept. Each build with no strategy set starts a new HandlerThread.
         */
        fun build(): DCLogStrategy {
            if (date == null) {
                date = Date()
            }
            if (dateFormat == null) {
                dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA)
            }
            if (logStrategy == null) {
                logStrategy = createDiskLogStrategy()
            }
            return DCLogStrategy(this)
        }

        /**
         * Passing null here means build() will replace the value with its default.
         */
        fun setDate2(date: Date?): DCLogStrategyBuilder {
            this.date = date
            return this
        }

        fun setDateFormat2(dateFormat: SimpleDateFormat?): DCLogStrategyBuilder {
            this.dateFormat = dateFormat
            return this
        }

        fun setLogStrategy2(logStrategy: LogStrategy?): DCLogStrategyBuilder {
            this.logStrategy = logStrategy
            return this
        }
    }
}
