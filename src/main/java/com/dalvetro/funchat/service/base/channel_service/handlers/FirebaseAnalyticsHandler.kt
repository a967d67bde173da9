/*
 * Logs analytics events requested by Flutter. A protobuf statistic is decoded and, when its type
 * is onEvent, sent with its event id and its parameters, or with null parameters when the map is
 * empty. Other types are ignored, and the call gets no reply.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbStatistic
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FirebaseAnalyticsHandler : IFlutterChannelHandlers {

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        val data =
            PbStatistic.PbStatisticInfo.parseFrom(method.arguments as ByteArray)

        if (data.type === PbStatistic.PbStatisticType.onEvent) {
            val params = if (data.paramsMap.isNullOrEmpty()) null else data.paramsMap
            FirebaseAnalysisHelper.sendEvent(data.eventId, params)
        }
    }
}
