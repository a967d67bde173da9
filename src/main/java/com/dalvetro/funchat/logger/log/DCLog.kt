/*
 * Routes tagged messages at four levels to one shared ILogImpl, which is a PrettyLogger built on
 * first use with both flags set to true.
 */
package com.dalvetro.funchat.logger.log

import com.dalvetro.funchat.logger.log.constants.LogLevel
import com.dalvetro.funchat.logger.log.pretty_logger.PrettyLogger
import com.dalvetro.funchat.logger.log.protocol.ILogImpl

object DCLog {
    /**
     * Kotlin's default lazy is synchronized, so the logger is built only once even if the first
     * calls happen concurrently.
     */
    private val implLazy by lazy { PrettyLogger(true, true) }

    val impl: ILogImpl get() = implLazy

    fun d(tag: String, message: String) = impl.log(LogLevel.Debug, tag, message)

    fun i(tag: String, message: String) = impl.log(LogLevel.Info, tag, message)

    fun w(tag: String, message: String) = impl.log(LogLevel.Warn, tag, message)

    fun e(tag: String, message: String) = impl.log(LogLevel.Error, tag, message)
}
