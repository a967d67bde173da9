/*
 * Sends log records to the global orhanobut Logger. Construction replaces every adapter already
 * registered with two new ones: a console adapter and a disk adapter. Both read the mutable
 * enabled and logToFile flags on each call, so changing a flag takes effect at once. Records
 * arrive either through log directly or from Flutter as serialized PbDCLog bytes in
 * handleChannelMethod, which decodes them, maps the numeric level and hands them to log.
 */
package com.dalvetro.funchat.logger.log.pretty_logger

import android.util.Log
import com.dc.pb.proto.local.PbLog
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.dalvetro.funchat.logger.log.constants.LogLevel
import com.dalvetro.funchat.logger.log.protocol.ILogImpl
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.text.SimpleDateFormat
import java.util.Locale

class PrettyLogger(
    override var enabled: Boolean,
    override var logToFile: Boolean = true
) : ILogImpl {

    init {
        // Logger's adapter list is process-wide, so this drops adapters from any earlier
        // PrettyLogger too; after two instances are built, only the second one's pair remains.
        Logger.clearLogAdapters()
        val formatStrategy: PrettyFormatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false) // whether to show thread info
            .methodCount(0) // how many method lines to show
            .methodOffset(0) // hides internal method calls up to offset
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return enabled
            }
        })


        val diskLogFormatStrategy: DCLogStrategy = DCLogStrategy.newBuilder()
            .setDateFormat2(SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA))
            .build()
        Logger.addLogAdapter(object : DCDiskLogAdapter(diskLogFormatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Priority is an android.util.Log constant, so DEBUG and VERBOSE records reach
                // only the console adapter.
                return logToFile && priority >= Log.INFO
            }
        }) // disk level info and above

    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // A non-ByteArray argument throws ClassCastException inside the try, so it is treated like
        // malformed bytes: pb becomes null and nothing is logged.
        val pb: PbLog.PbDCLog? = try {
            PbLog.PbDCLog.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            null
        }

        if (pb != null) {
            // Levels 1 to 4 map to Debug through Error; 0, 5 or any other value falls back to
            // Verbose.
            val level = when (pb.level) {
                1 -> LogLevel.Debug
                2 -> LogLevel.Info
                3 -> LogLevel.Warn
                4 -> LogLevel.Error
                else -> LogLevel.Verbose
            }
            val tag = pb.tag
            val message = pb.message
            log(level, tag, message)
        }
        // The call is acknowledged even when decoding failed, so the Dart side never receives an
        // error from here.
        result.success(true)
    }

    override fun log(level: LogLevel, tag: String, message: String) {
        Logger.log(level.level, tag, message, null)
    }
}
