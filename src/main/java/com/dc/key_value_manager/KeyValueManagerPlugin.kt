/*
 * Flutter plugin that, on attach, opens the "key_value_manager" method channel and routes incoming
 * Dart calls to KeyValueMethodHandler. The handler gets a callback that sends change maps back to
 * Dart as "updatePreferences" calls over the same channel. setupChannel therefore assigns the
 * channel before building the handler that uses it.
 */
package com.dc.key_value_manager

import android.content.Context
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class KeyValueManagerPlugin: FlutterPlugin {

    companion object {
        //服务通道名称
        private val CHANNER_NAME = "key_value_manager"
    }

    /**
     * Null until onAttachedToEngine; the callback reads it at call time, so while it is null no
     * event is sent.
     */
    private var channel: MethodChannel? = null
    private var handler: KeyValueMethodHandler? = null

    private fun setupChannel(messenger: BinaryMessenger, context: Context) {
        channel = MethodChannel(messenger, CHANNER_NAME)
        handler = KeyValueMethodHandler(context,  {
            events:Map<String, Any?> ->
            channel?.invokeMethod("updatePreferences", events, object : MethodChannel.Result{
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    //相应错误
                    Log.e(CHANNER_NAME, "updatePreferences success")
                }

                override fun notImplemented() {
                    //方法未实现
                    Log.e(CHANNER_NAME, "updatePreferences success")
                }

                override fun success(result: Any?) {
                    //相应成功
                    Log.e(CHANNER_NAME, "updatePreferences success")
                }
            })
        })
        channel?.setMethodCallHandler(handler)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        setupChannel(flutterPluginBinding.binaryMessenger, flutterPluginBinding.applicationContext)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only unregisters the handler; the channel and handler fields keep their references.
        channel?.setMethodCallHandler(null)
    }

}
