/*
 * Pairs each level with Android's matching Log priority integer.
 */
package com.dalvetro.funchat.logger.log.constants

import android.util.Log

enum class LogLevel(val level: Int) {
    Verbose(Log.VERBOSE),
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR)
}
