/*
 * Defines a logging backend that also handles Flutter channel calls, with switches for all output
 * and for file output.
 */
package com.dalvetro.funchat.logger.log.protocol

import com.dalvetro.funchat.logger.log.constants.LogLevel
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

interface ILogImpl : IFlutterChannelHandlers {
    fun log(level: LogLevel, tag: String, message: String)

    var enabled: Boolean
    var logToFile: Boolean
}
