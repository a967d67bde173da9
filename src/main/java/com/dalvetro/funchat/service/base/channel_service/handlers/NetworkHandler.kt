/*
 * Answers a Flutter call with whether the network is currently available, as reported by the
 * shared network utility. The call's arguments are not read.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NetworkHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        result.success(NetworkUtils.isNetworkAvailable());
    }
}
