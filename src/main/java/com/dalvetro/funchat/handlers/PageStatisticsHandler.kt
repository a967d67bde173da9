/*
 * Relays page timing events from Flutter to the analytics helper, which starts, ends or clears a
 * page event keyed by event id. The payload is decoded once up front, then the channel method
 * picks which helper call receives it, and the call is answered with null.
 */
package com.dalvetro.funchat.handlers

import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbStatistic
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.pb.extension.channelMethod

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PageStatisticsHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // An unreadable payload becomes an empty message, so the helper is still called, with
        // default field values.
        val req = try {
            PbStatistic.PbPageDurationStatisticsData.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            PbStatistic.PbPageDurationStatisticsData.newBuilder().build()
        }
        when (method.channelMethod) {
            Channel.ChannelMethods.onStartPageEvent -> {
                FirebaseAnalysisHelper.pageEventStart(req.eventId, req.page, req.ts)
            }
            Channel.ChannelMethods.onEndPageEvent -> {
                FirebaseAnalysisHelper.pageEventEnd(req.eventId, req.page)
            }
            Channel.ChannelMethods.clearStatisticsEvent -> {
                FirebaseAnalysisHelper.pageEventCancel(req.eventId)
            }
            else -> {}
        }
        result.success(null)
    }
}
