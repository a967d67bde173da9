/*
 * Declares the component service linking native code to Flutter: outgoing calls go through
 * sendToFlutter, and incoming ones reach handlers registered per Channel.ChannelMethods value.
 */
package com.dalvetro.funchat.base.service.base.channel

import com.dc.pb.proto.local.Channel
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.service.ComponentService

interface IChannelService : ComponentService {
    fun setup()

    fun sendToFlutter(methodName: Channel.ChannelMethods, arguments: Any?)

    /**
     * Kotlin picks this overload for any ByteArray-typed argument, a bare null included, since
     * ByteArray? is more specific than Any?.
     */
    fun sendToFlutter(methodName: Channel.ChannelMethods, arguments: ByteArray?)

    fun addHandler(method: Channel.ChannelMethods, handler: IFlutterChannelHandlers)

    fun addHandlers(handlers: Map<Channel.ChannelMethods, IFlutterChannelHandlers>)

    fun removeHandler()

    fun removeHandlerForMethod(method: Channel.ChannelMethods)
}
