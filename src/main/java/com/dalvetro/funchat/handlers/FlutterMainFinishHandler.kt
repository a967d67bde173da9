/*
 * Tells native observers that Flutter has finished starting by setting a shared event flag; no
 * reply is sent on the result.
 */
package com.dalvetro.funchat.handlers

import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterMainFinishHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        eventViewModel.flutterInited.value = true
    }
}
