/*
 * Reads a Flutter call's method name as a decimal number and looks it up as a protobuf enum value.
 */
package com.dalvetro.pb.extension

import com.dc.pb.proto.local.Channel
import io.flutter.plugin.common.MethodCall

val MethodCall.channelMethod: Channel.ChannelMethods
        get() = Channel.ChannelMethods.forNumber(this.method.toInt())
