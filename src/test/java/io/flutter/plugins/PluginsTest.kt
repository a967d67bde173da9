/*
 * Drives the app's Flutter plug-ins from the Java side of the engine's Dart executor. call() sends
 * a method call as Dart would and keeps whatever reply arrives before it returns. sentToDart shows
 * what native code pushed back to Dart. The test starts the backend server and launches the app
 * before any call, and it stops the server afterwards.
 */
package io.flutter.plugins

import android.content.Context
import com.dalvetro.funchat.AppHarness
import com.dalvetro.sound.qy_sound_plugin.proto.ChannelResult
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.backend.BackendServer

/** The app's own plug-ins are registered with the engine at start and answer the Dart side. */
@RunWith(RobolectricTestRunner::class)
class PluginsTest {
    private lateinit var server: BackendServer
    private val dart get() = FlutterBoost.instance().engine.dartExecutor

    @After
    fun stop() = server.stop()

    private fun call(channel: String, method: String, arguments: Any?): Any? {
        // The "none" start value stays if no reply comes before invokeFromDart returns, so a late
        // reply can be told apart from a null result.
        var answer: Any? = "none"
        dart.invokeFromDart(channel, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            // An error reply is reduced to its code so it can be compared like a result.
            override fun error(code: String, message: String?, details: Any?) { answer = code }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }

    /**
     * Sound plug-in replies are a serialized PBChannelOptResult, and only its result code is
     * compared.
     */
    private fun code(answer: Any?) = ChannelResult.PBChannelOptResult.parseFrom(answer as ByteArray).code

    @Test
    fun keyValueAndSoundPluginsAnswer() {
        server = AppHarness.startBackend()
        AppHarness.launch()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

        // Key-value manager: Dart reads the shared preferences, and hears of each native change.
        prefs.edit().putString("flutter.lang", "en").commit()
        assertEquals("en", (call("key_value_manager", "getAll", null) as Map<*, *>)["flutter.lang"])
        prefs.edit().putString("flutter.lang", "ar").commit()
        // A native write made after getAll is pushed to Dart as updatePreferences, carrying only
        // the changed key.
        assertEquals(mapOf("flutter.lang" to "ar"), dart.sentToDart("key_value_manager").last { it.method == "updatePreferences" }.arguments)

        // Sound plug-in: task calls answer with a result code; its event stream accepts a listener.
        assertEquals(90002, code(call("qy_sound_plugin", "stopTask", "missing")))
        assertEquals(200, code(call("qy_sound_plugin", "stopAllPlayingTasks", null)))
        // listen on the event channel succeeds with null, so the answer changes from "none" to
        // null.
        assertEquals(null, call("qy_sound_plugin/event", "listen", null))
    }
}
