/*
 * Answers a Flutter channel call with whether an app update is needed. Anchor builds ask the
 * update service and reply from its callback, while other builds start a separate update check and
 * reply false at once.
 */
package com.dalvetro.funchat.handlers

import com.dc.pb.proto.PbUser
import com.dalvetro.Env
import com.dalvetro.foundation.utils.AppUpdateHelper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.library.base.ApplicationWrapper

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class AppCheckUpdateHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        if (Env.isAnchor) {
            Services.update.checkAppUpdaters(ApplicationWrapper.getTopActivity(), true) {
                // A missing response falls back to a default version info, whose need-update flag
                // reads false.
                val info = it.data?.info ?: PbUser.PbAppVersionInfo.newBuilder().build()
                val needUpdate = info.isNeedUpdate
                result.success(needUpdate)
            }
        } else {
            AppUpdateHelper().checkUpdate()
            result.success(false)
        }
    }
}
