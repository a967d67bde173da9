/*
 * Bridges Flutter to one SoundMethodHandler for each engine attachment. That single object answers
 * method calls and feeds the event stream, so both channels share its state. Detaching clears both
 * handlers, so no further messages reach it.
 */
package com.dalvetro.sound.qy_sound_plugin

import com.faceunity.core.SoundMethodHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel

/**
 * Registers SoundMethodHandler for the plugin's calls and its event stream (task updates, volumes).
 */
class QySoundPlugin : FlutterPlugin {
    private var methodChannel: MethodChannel? = null
    private var eventChannel: EventChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val handler = SoundMethodHandler(binding.applicationContext)
        // Flutter routes messages by channel name, so these strings must match the ones the Dart
        // side opens.
        methodChannel = MethodChannel(binding.binaryMessenger, "qy_sound_plugin").apply {
            setMethodCallHandler(handler)
        }
        eventChannel = EventChannel(binding.binaryMessenger, "qy_sound_plugin/event").apply {
            setStreamHandler(handler)
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel?.setMethodCallHandler(null)
        eventChannel?.setStreamHandler(null)
    }
}
