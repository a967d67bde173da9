/*
 * Opens the app's main activity with a tab choice sent from Flutter. It replies true at once,
 * decodes an optional tab message, and starts the main activity from the top native activity with
 * extras describing the tab.
 */
package com.dalvetro.funchat.handlers

import android.content.Intent

import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * MainPageHandler
 * flutter 的 channel
 * 打开app首页;
 */
class MainPageHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {

        result.success(true)

        // A bad or missing payload yields null, which still opens the main page with both flags
        // false and index 0.
        val mainPageTab = try {
            Channel.MainPageTab.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            null
        }

        val currentActivity = BaseApplication.instance.activityManager.topActivity
        if (currentActivity == null) {//1、没有任何一个native的activity；
            return
        }

        val intent = Intent(
            currentActivity,
            Services.main.mainActivityClass
        )
        // Both flags compare the tab name, so a name of "Home" gives toChat false and Home true.
        intent.putExtra("toChat", mainPageTab?.name == "toChat")
        intent.putExtra("Home", mainPageTab?.name == "Home")
        intent.putExtra("index", mainPageTab?.index ?: 0)

        currentActivity.startActivity(intent)
    }
}
