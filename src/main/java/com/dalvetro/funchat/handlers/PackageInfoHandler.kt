/*
 * Replies to Flutter with a protobuf holding the app's package name and a fixed flavor name,
 * serialized to bytes.
 */
package com.dalvetro.funchat.handlers

import com.dc.pb.proto.local.Channel
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * PackageInfoHandler
 * app包名信息
 */
class PackageInfoHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // The reply is raw bytes, so the Flutter side must decode it as PbPackageInfo.
        result.success(
            Channel.PbPackageInfo.newBuilder()
                .setPackageName(AppUtil.packageName)
                .setFlavorName("woohu")
                .build().toByteArray()
        )
    }
}
