/*
 * Answers permission requests from Flutter by decoding the byte argument as a permission message
 * whose operation type selects the action. Checks go to the permission helper together with the
 * channel result. Open-setting requests act on the current top activity, and other types are
 * ignored.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import com.dc.pb.proto.local.PbPermission
import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.pb.extension.getPermission
import com.hjq.permissions.XXPermissions

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PermissionHandler : IFlutterChannelHandlers {

    private fun handlePermissionCall(call: MethodCall, result: MethodChannel.Result) {
        // The cast fails if the argument is not bytes, and parseFrom throws on malformed data.
        val arguments = call.arguments as ByteArray
        val pb = PbPermission.PbPermissionMessage.parseFrom(arguments)
        when (pb.optType) {
            PbPermission.PbChannelPermissionOptType.check -> {
                PermissionHelper.flutterCheck(pb.permissionsList, result)
            }

            PbPermission.PbChannelPermissionOptType.open_setting -> {
                val topActivity = FlutterBoost.instance().currentActivity() ?: return
                // If push appears anywhere in the list, only the notification request runs and the
                // other listed permissions are skipped.
                if (pb.permissionsList.contains(PbPermission.PbChannelPermissionType.push)) {
                    XXPermissions.with(topActivity)
                        .permission("android.permission.NOTIFICATION_SERVICE")
                        .request(null)
                } else {
                    // Each protobuf permission type is mapped to its permission value before the
                    // settings screen is opened.
                    XXPermissions.startPermissionActivity(topActivity, pb.permissionsList.map {
                        it.getPermission()
                    })
                }
            }

            else -> {
                // ignore
            }
        }
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        handlePermissionCall(method, result)
    }
}
