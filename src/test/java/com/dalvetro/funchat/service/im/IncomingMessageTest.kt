package com.dalvetro.funchat.service.im

import android.app.NotificationManager
import android.content.Context
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.base.service.im.constants.IMStatus
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbFriends
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** A message received on the Dart side -> a notification -> its tap opens the main page and the chat; the block list. */
@RunWith(RobolectricTestRunner::class)
class IncomingMessageTest {
    private lateinit var server: BackendServer
    private val dart get() = FlutterBoost.instance().engine.dartExecutor

    @After
    fun stop() = server.stop()

    private fun call(method: ChannelMethods, bytes: ByteArray): Any? {
        var answer: Any? = null
        dart.invokeFromDart("com.dalvetro.funchat.channel_service", MethodCall(method.number.toString(), bytes),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result ?: Unit }
                override fun error(code: String, message: String?, details: Any?) {}
                override fun notImplemented() {}
            })
        AppHarness.waitFor("the answer to $method") { answer != null }
        return answer
    }

    private fun friends(type: PbFriends.FriendsSeviceType, uid: Long) = call(ChannelMethods.contactsServices,
        PbFriends.PbChannelFriendsServiceReq.newBuilder().setType(type).setUid(uid).addUidList(uid).build().toByteArray())

    @Test
    fun messageNotificationOpensMainAndChatAndTheBlockList() {
        server = AppHarness.startBackend()
        val anchor = server.addAnchor("Lily")
        val controller = Robolectric.buildActivity(WoohuMainActivity::class.java, AppHarness.intentToMain()).setup()
        val app = RuntimeEnvironment.getApplication()

        // The Dart IM side receives a text message and hands it to native code.
        call(ChannelMethods.onReceiveIMMessage, """{"targetId":"$anchor","senderUserId":"$anchor","content":"hello",
            "userInfo":{"userId":"$anchor","name":"Lily","portraitUri":""}}""".toByteArray())
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppHarness.waitFor("the notification") { manager.allNotifications.isNotEmpty() }
        val tap = manager.allNotifications.single().contentIntent

        // Tapped while the app is in the background: the main page comes up and Dart opens the chat.
        // (The flow's earlier pages stay resumed under Robolectric, so the process never reports its pause.)
        controller.pause().stop()
        BaseApplication.appInTop = false
        while (shadowOf(controller.get()).nextStartedActivity != null) Unit
        tap.send()
        AppHarness.waitFor("the chat page event") {
            dart.sentToDart(FlutterBoost.FLUTTER_CHANNEL).any { (it.arguments as Map<*, *>)["key"] == "com.dalvetro.funchat.im.openChatPage" }
        }
        val event = dart.sentToDart(FlutterBoost.FLUTTER_CHANNEL).last { (it.arguments as Map<*, *>)["key"] == "com.dalvetro.funchat.im.openChatPage" }
        assertEquals(mapOf("uid" to "$anchor", "type" to "1"), (event.arguments as Map<*, *>)["arguments"])
        assertEquals(WoohuMainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // The block list, once the Dart side has connected the IM client; the service takes the new
        // status while no page is in front (the one in front has closed).
        Robolectric.buildActivity(WoohuMainActivity::class.java, AppHarness.intentToMain()).setup().pause().stop().destroy()
        RongCoreClient.connect("token", null)
        AppHarness.waitFor("the IM connection") { Services.im.connected }
        assertEquals(IMStatus.CONNECTED, Services.im.getStatus())
        assertEquals(true, friends(PbFriends.FriendsSeviceType.addToBlockList, anchor))
        assertEquals(IRongCoreEnum.BlacklistStatus.IN_BLACK_LIST.value, friends(PbFriends.FriendsSeviceType.isInBlockList, anchor))
        assertEquals(true, friends(PbFriends.FriendsSeviceType.removeFromBlockList, anchor))
        assertEquals(IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST.value, friends(PbFriends.FriendsSeviceType.isInBlockList, anchor))
    }
}
