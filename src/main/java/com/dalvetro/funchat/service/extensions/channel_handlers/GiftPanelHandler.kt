package com.dalvetro.funchat.service.extensions.channel_handlers

import com.dc.pb.proto.local.LocalGift.PbShowGiftPanelRequest
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.funchat.base.service.gift.constants.coverToGiftScenes
import com.dalvetro.funchat.base.service.gift.models.getStyle
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Opens the send-gift page for the receivers in a PbShowGiftPanelRequest. The call is answered
 * with success(null); bytes that fail to parse or a missing activity open nothing.
 */
class GiftPanelHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val req = try {
            PbShowGiftPanelRequest.parseFrom(method.arguments as ByteArray)
        } catch (_: Throwable) {
            null
        }
        val activity = FlutterBoost.instance().currentActivity()
        if (req != null && activity != null) {
            Services.gift.openSendGiftActivity(
                activity, req.getStyle(), req.coverToGiftScenes(), req.receiverIdListList.toLongArray()
            )
        }
        result.success(null)
    }
}
