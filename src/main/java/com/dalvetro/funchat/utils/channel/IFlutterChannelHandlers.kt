package com.dalvetro.funchat.utils.channel

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Description: 给通道的native端提供处理接口
 */
interface IFlutterChannelHandlers {

    /**
     * 在此处理flutter调native端的逻辑
     */
    fun handleChannelMethod(call: MethodCall, result: MethodChannel.Result)
}
