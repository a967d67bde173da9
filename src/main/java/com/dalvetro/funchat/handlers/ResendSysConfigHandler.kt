/*
 * Resends the stored system config to Flutter while the IM connection is down, and only from a
 * process whose name contains the package name. It acknowledges first, then looks up the current
 * process name through ActivityManager. If the config service accepts the config, its bytes are
 * pushed over the channel.
 */
package com.dalvetro.funchat.handlers

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ResendSysConfigHandler : IFlutterChannelHandlers {

    /**
     * Finds the name of the current process by its pid.
     */
    private fun findProcessName(context: Context): String? {
        // Any exception while querying the system is swallowed, and the lookup reports null.
        try {
            val pid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in activityManager.runningAppProcesses) {
                // process info of the current pid found
                if (process.pid == pid) {
                    return process.processName
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        result.success(true)

        val context = BaseApplication.instance.applicationContext
        val processName = findProcessName(context)

        //说明：
        //1、未连接的情况下，才进行数据更新；
        if (!Services.im.connected) {
            val packageName = context.packageName
            // A null name fails this check. The contains test matches the package name itself and
            // also longer names that include it, such as the package name plus a colon suffix.
            if (processName != null && processName.contains(packageName)) {
                val sysConfig = Services.sysConfig.sysConfig
                DCLog.i("IM", "ResendSysConfigHandler handleChannelMethod config.rongAppKey:${sysConfig?.rongAppKey} ")
                if (Services.sysConfig.checkConfig(sysConfig)) {
                    Services.channel.sendToFlutter(
                        Channel.ChannelMethods.sysconfigUpdate,
                        sysConfig?.toByteArray()
                    )
                }
            }
        }
    }
}
