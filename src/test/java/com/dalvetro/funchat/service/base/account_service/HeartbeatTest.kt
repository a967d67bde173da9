package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

/** The heartbeat, the wake-up check and the system-config resend that the Flutter side asks for. */
@RunWith(RobolectricTestRunner::class)
class HeartbeatTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun heartbeats() = server.received().count { it.path.endsWith("/heartbeat/protocolbuf/heartbeatReport") }

    @Test
    fun loginStartsTheHeartbeatAndWakeUpCheckAndALateHeartbeatRestarts() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()

        // Logged out, IM is not connected: a resend request gets the cached config sent to Flutter.
        assertEquals(true, AppHarness.fromDart(ChannelMethods.resendSysConfig, ByteArray(0)))
        val config = PbConfig.PbSysConfig.parseFrom(AppHarness.sentToDart(ChannelMethods.sysconfigUpdate).last().arguments as ByteArray)
        assertEquals(server.url(), config.url.baseUrl)

        login.findViewById<android.view.View>(R.id.loginBtn).performClick()
        AppHarness.waitFor("the first heartbeat and the wake-up answer") {
            heartbeats() > 0 && AppHarness.sentToDart(ChannelMethods.updateWakeUpResp).isNotEmpty()
        }
        val wakeUp = AppHarness.sentToDart(ChannelMethods.updateWakeUpResp).last().arguments as ByteArray
        assertTrue(PbUser.PbAppWakeUpResp.parseFrom(wakeUp).canOp)

        // A page coming back finds the last beat over 40 s old and restarts the timer, which beats at once.
        val before = heartbeats()
        Services.account.lastHeartBeatTs = System.currentTimeMillis() - 41_000
        Services.account.checkHeartBeat()
        AppHarness.waitFor("a heartbeat after the restart") { heartbeats() > before }
    }
}
