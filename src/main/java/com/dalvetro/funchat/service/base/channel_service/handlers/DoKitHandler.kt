/*
 * Receives calls on its channel method and does nothing with them, leaving each result unanswered.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DoKitHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
    }
}
