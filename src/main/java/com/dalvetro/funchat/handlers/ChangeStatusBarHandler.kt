/*
 * Sets the immersive status bar style of the top Flutter page from the black flag in a protobuf
 * request sent by Flutter. It acknowledges first, then drops the request without effect if there
 * is no such page or the bytes don't parse.
 */
package com.dalvetro.funchat.handlers

import com.dc.pb.proto.local.StatusBar
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.route.DCFlutterBoostActivity
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * ChangeStatusBarHandler
 * 改变状态栏的颜色；
 */
class ChangeStatusBarHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {

        // Replying before any check means Flutter gets true even when nothing changes.
        result.success(true)

        val topActivity = BaseApplication.instance.activityManager.getTopDCFlutterBoostActivity()
            ?: return
        if (topActivity !is DCFlutterBoostActivity) {//1.不是flutter页面；
            return
        }

        val req = try {
            StatusBar.StatusBarReq.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            return
        }

        topActivity.setImmersiveStatusBar(req.black)
    }
}
