/*
 * Opens the greeting screen over the current Flutter activity, but only in anchor builds.
 */
package com.dalvetro.funchat.handlers

import android.app.Activity

import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.Env
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class QuickChatHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // Without a current activity there is nothing to launch from, so it returns; no reply is
        // sent in either case.
        val activity: Activity = FlutterBoost.instance().currentActivity() ?: return
        if(Env.isAnchor){
            Services.greet.openGreetActivity(activity)
        }
    }
}
