/*
 * Forwards moment events from Flutter to native observers through the shared event view model. A
 * like carries a protobuf payload, while a publish only triggers a refresh; other methods are
 * ignored, and no reply is sent.
 */
package com.dalvetro.funchat.handlers

import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbMoment
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.pb.extension.channelMethod

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MomentHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        when (method.channelMethod) {
            Channel.ChannelMethods.momentLike -> {
                try {
                    // A parse or cast failure shows its message as a toast instead of posting the
                    // event.
                    val momentLikeWrap = PbMoment.PbMomentLikeWrap.parseFrom(method.arguments as ByteArray)
                    eventViewModel.momentLikeEvent.value = momentLikeWrap
                } catch (e: Exception) {
                    DCToast.show(e.message)
                }
            }

            Channel.ChannelMethods.momentPublish -> {
                eventViewModel.momentRefreshEvent.value = true
            }
            else -> {}
        }
    }
}
