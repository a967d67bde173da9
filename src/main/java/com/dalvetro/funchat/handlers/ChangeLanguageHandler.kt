/*
 * Opens the language picker dialog over the Flutter activity currently in front when Flutter asks
 * for it.
 */
package com.dalvetro.funchat.handlers

import android.app.Activity

import com.idlefish.flutterboost.FlutterBoost
import com.dalvetro.funchat.dialog.LanguageDialog
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ChangeLanguageHandler : IFlutterChannelHandlers {
    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // With no current activity there is no window to host the dialog, so the handler returns.
        val activity: Activity = FlutterBoost.instance().currentActivity() ?: return
        LanguageDialog.Builder(activity).build().show()
    }
}
