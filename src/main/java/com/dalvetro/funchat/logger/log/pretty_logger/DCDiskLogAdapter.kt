/*
 * A LogAdapter that accepts every priority and tag and passes each message unchanged to its format
 * strategy.
 */
package com.dalvetro.funchat.logger.log.pretty_logger

import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogAdapter

open class DCDiskLogAdapter(private val formatStrategy: FormatStrategy) : LogAdapter {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return true
    }

    override fun log(priority: Int, tag: String?, message: String) {
        formatStrategy.log(priority, tag, message)
    }
}
