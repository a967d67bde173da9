package com.dc.key_value_manager

import android.content.Context
import android.content.SharedPreferences
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Watches the preferences file shared with the Dart side and reports each changed key, with its
 * new value (null when removed), through onChanged.
 */
class KeyValueMethodHandler(
    context: Context,
    private val onChanged: (Map<String, Any?>) -> Unit
) : MethodChannel.MethodCallHandler {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

    // Kept in a field: SharedPreferences holds its listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key != null) {
            onChanged(mapOf(key to prefs.all[key]))
        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getAll" -> result.success(HashMap(preferences.all))
            else -> result.notImplemented()
        }
    }
}
