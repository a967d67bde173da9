/*
 * Returns a device identifier and caches it through DCSPUtils under K_DEVICE_ID, so later calls
 * skip the lookup. The first lookup reads ANDROID_ID using the content resolver of FlutterBoost's
 * current activity.
 */
package com.dalvetro.funchat.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.idlefish.flutterboost.FlutterBoost

object DeviceIdUtils {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        var deviceId: String = DCSPUtils.getString("K_DEVICE_ID", "")
        // An empty string, which is also the default, means nothing has been cached yet.
        if (deviceId.length > 0) {
            return deviceId
        }
        deviceId = Settings.Secure.getString(
            FlutterBoost.instance().currentActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // When ANDROID_ID equals this fixed value, it is replaced by the Build fields below,
        // concatenated with no separators.
        if ("9774d56d682e549c" == deviceId) {
            val sb: StringBuilder = StringBuilder()
            sb.append(Build.BOARD) //主板
            sb.append(Build.BRAND) //安卓系统定制商
            sb.append(Build.CPU_ABI) //cpu指令集
            sb.append(Build.DEVICE) //设备参数
            sb.append(Build.DISPLAY)
            sb.append(Build.FINGERPRINT)
            sb.append(Build.HOST)
            sb.append(Build.ID) //修订版本列表
            sb.append(Build.MANUFACTURER) //硬件制造商
            sb.append(Build.MODEL)
            sb.append(Build.PRODUCT)
            sb.append(Build.TAGS) //描述Build的标签
            sb.append(Build.TYPE) //Builder类型
            sb.append(Build.USER)
            sb.append(Build.SERIAL) //硬件序列号
            deviceId = sb.toString()
            MD5.generate(deviceId)
        }
        DCSPUtils.put("K_DEVICE_ID", deviceId)
        return deviceId
    }
}
