package com.dalvetro.funchat.logger.log.pretty_logger

import android.os.Handler
import com.orhanobut.logger.LogStrategy

/**
 * Hands each log line to the given handler as a message.
 */
class DCDiskLogStrategy(private val handler: Handler) : LogStrategy {
    override fun log(priority: Int, tag: String?, message: String) {
        // Priority becomes the message's what and the formatted line its obj; the tag is dropped.
        handler.sendMessage(handler.obtainMessage(priority, message))
    }
}
